package com.ui.new_.super_.event;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "EventRequestHeader", generator = "Immutables")
public final class EventRequestHeaderBuilder implements EventRequestHeader.EventRequestHeaderFields {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long NAME_BIT = 0x4L;
  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private String name;

  public final EventRequestHeaderBuilder from(EventRequestHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final EventRequestHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof EventRequestHeader) {
      EventRequestHeader instance = (EventRequestHeader) object;
      setName(instance.name());
    }
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      withId(instance.id());
      withTimestamp(instance.timestamp());
    }
  }

  @Override
  public final EventRequestHeaderBuilder withId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final EventRequestHeaderBuilder withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final EventRequestHeaderBuilder setName(String name) {
    this.name = Objects.requireNonNull(name, "name");
    initBits &= ~NAME_BIT;
    return this;
  }

  @Override
  public EventRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new EventRequestHeaderImpl(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & NAME_BIT) != 0) attributes.add("name");
    return "Cannot build EventRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "EventRequestHeader", generator = "Immutables")
  private static final class EventRequestHeaderImpl extends EventRequestHeader {
    private final String id;
    private final long timestamp;
    private final String name;
    private final transient MessageType type;

    private EventRequestHeaderImpl(EventRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.name = builder.name;
      this.type = Objects.requireNonNull(super.type(), "type");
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
     * @return The value of the {@code name} attribute
     */
    @Override
    public String name() {
      return name;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    /**
     * This instance is equal to all instances of {@code EventRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof EventRequestHeaderImpl
          && equalTo((EventRequestHeaderImpl) another);
    }

    private boolean equalTo(EventRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && name.equals(another.name)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code name}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + name.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code EventRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "EventRequestHeader{id=" + id + ", timestamp=" + timestamp + ", name=" + name + ", type=" + type + "}";
    }
  }
}
