package com.ui.log;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "LogRequestHeader", generator = "Immutables")
public final class LogRequestHeaderBuilder implements LogRequestHeader.LogRequestHeaderValue {
  private static final long INIT_BIT_ID = 0x1L;
  private static final long INIT_BIT_TIMESTAMP = 0x2L;
  private static final long INIT_BIT_LEVEL = 0x4L;
  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private LogLevel level;
  private String meta;

  /**
   * Fill a builder with attribute values from the provided {@code MessageHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final LogRequestHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code LogRequestHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final LogRequestHeaderBuilder from(LogRequestHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom((Object) instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      withId(instance.id());
      withTimestamp(instance.timestamp());
    }
    if (object instanceof LogRequestHeader) {
      LogRequestHeader instance = (LogRequestHeader) object;
      setLevel(instance.getLevel());
      setMeta(instance.getMeta());
    }
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final LogRequestHeaderBuilder withId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  /**
   * Initializes the value for the {@link MessageHeader#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final LogRequestHeaderBuilder withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  /**
   * Initializes the value for the {@link LogRequestHeader#getLevel() level} attribute.
   * @param level The value for level 
   * @return {@code this} builder for use in a chained invocation
   */
  public final LogRequestHeaderBuilder setLevel(LogLevel level) {
    this.level = Objects.requireNonNull(level, "level");
    initBits &= ~INIT_BIT_LEVEL;
    return this;
  }

  /**
   * Initializes the value for the {@link LogRequestHeader#getMeta() meta} attribute.
   * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link LogRequestHeader#getMeta() meta}.</em>
   * @param meta The value for meta 
   * @return {@code this} builder for use in a chained invocation
   */
  public final LogRequestHeaderBuilder setMeta(String meta) {
    this.meta = Objects.requireNonNull(meta, "meta");
    return this;
  }

  /**
   * Builds a new {@link LogRequestHeader LogRequestHeader}.
   * @return An immutable instance of LogRequestHeader
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public LogRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new LogRequestHeaderImpl(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_LEVEL) != 0) attributes.add("level");
    return "Cannot build LogRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "LogRequestHeader", generator = "Immutables")
  private static final class LogRequestHeaderImpl extends LogRequestHeader {
    private final String id;
    private final long timestamp;
    private final LogLevel level;
    private final String meta;
    private final transient MessageType type;

    private LogRequestHeaderImpl(LogRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.level = builder.level;
      if (builder.meta != null) {
        lazyInit.initMeta(builder.meta);
      }
      this.meta = lazyInit.computeMeta();
      this.type = lazyInit.computeType();
      this.lazyInit = null;
    }

    private transient volatile LogRequestHeaderLazy lazyInit = new LogRequestHeaderLazy();

    // Resolves default and derived attributes once during construction and reports initializer cycles.
    @Generated(from = "LogRequestHeader", generator = "Immutables")
    private final class LogRequestHeaderLazy {
      private static final byte STATE_IN_PROGRESS = -1;
      private static final byte STATE_UNINITIALIZED = 0;
      private static final byte STATE_INITIALIZED = 1;

      String computeMeta() {
        if (metaState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatCycleError());
        }
        if (metaState == STATE_UNINITIALIZED) {
          metaState = STATE_IN_PROGRESS;
          this.meta = Objects.requireNonNull(LogRequestHeaderImpl.super.getMeta(), "meta");
          metaState = STATE_INITIALIZED;
        }
        return this.meta;
      }

      void initMeta(String meta) {
        this.meta = meta;
        metaState = STATE_INITIALIZED;
      }

      private byte metaState;

      private String meta;

      MessageType computeType() {
        if (typeState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatCycleError());
        }
        if (typeState == STATE_UNINITIALIZED) {
          typeState = STATE_IN_PROGRESS;
          this.type = Objects.requireNonNull(LogRequestHeaderImpl.super.type(), "type");
          typeState = STATE_INITIALIZED;
        }
        return this.type;
      }

      private byte typeState;

      private MessageType type;

      private String formatCycleError() {
        List<String> attributes = new ArrayList<String>();
        if (metaState == STATE_IN_PROGRESS) attributes.add("meta");
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        return "Cannot build LogRequestHeader, attribute initializers form cycle " + attributes;
      }
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String id() {
      return id;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public long timestamp() {
      return timestamp;
    }

    /**
     * @return The value of the {@code level} attribute
     */
    @Override
    public LogLevel getLevel() {
      return level;
    }

    /**
     * @return The value of the {@code meta} attribute
     */
    @Override
    public String getMeta() {
      LogRequestHeaderLazy shim = lazyInit;
      return shim != null
          ? shim.computeMeta()
          : this.meta;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      LogRequestHeaderLazy shim = lazyInit;
      return shim != null
          ? shim.computeType()
          : this.type;
    }

    /**
     * This instance is equal to all instances of {@code LogRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof LogRequestHeaderImpl
          && equalTo((LogRequestHeaderImpl) another);
    }

    private boolean equalTo(LogRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && level.equals(another.level)
          && meta.equals(another.meta)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code level}, {@code meta}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + level.hashCode();
      h += (h << 5) + meta.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code LogRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "LogRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", level=" + level
          + ", meta=" + meta
          + ", type=" + type
          + "}";
    }
  }
}
