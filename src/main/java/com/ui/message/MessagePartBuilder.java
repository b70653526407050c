package com.ui.message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MessagePart", generator = "Immutables")
public final class MessagePartBuilder {
  private static final long TYPE_BIT = 0x1L;
  private static final long FORMAT_BIT = 0x2L;
  private static final long COMPRESSED_BIT = 0x4L;
  private static final long DATA_BIT = 0x8L;
  private long initBits = 0xfL;

  private MessagePartType type;
  private MessagePartFormat format;
  private boolean compressed;
  private byte[] data;

  public MessagePartBuilder() {
  }

  public final MessagePartBuilder from(MessagePart instance) {
    Objects.requireNonNull(instance, "instance");
    setType(instance.type());
    setFormat(instance.format());
    setCompressed(instance.compressed());
    setData(instance.data());
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#type() type} attribute.
   * @param type The value for type 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setType(MessagePartType type) {
    this.type = Objects.requireNonNull(type, "type");
    initBits &= ~TYPE_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#format() format} attribute.
   * @param format The value for format 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setFormat(MessagePartFormat format) {
    this.format = Objects.requireNonNull(format, "format");
    initBits &= ~FORMAT_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#compressed() compressed} attribute.
   * @param compressed The value for compressed 
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setCompressed(boolean compressed) {
    this.compressed = compressed;
    initBits &= ~COMPRESSED_BIT;
    return this;
  }

  /**
   * Initializes the value for the {@link MessagePart#data() data} attribute.
   * @param data The value for data
   * @return {@code this} builder for use in a chained invocation
   */
  public final MessagePartBuilder setData(byte... data) {
    this.data = data.clone();
    initBits &= ~DATA_BIT;
    return this;
  }

  /**
   * Builds a new {@link MessagePart MessagePart}.
   * @return An immutable instance of MessagePart
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public MessagePart build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new MessagePartValue(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & TYPE_BIT) != 0) attributes.add("type");
    if ((initBits & FORMAT_BIT) != 0) attributes.add("format");
    if ((initBits & COMPRESSED_BIT) != 0) attributes.add("compressed");
    if ((initBits & DATA_BIT) != 0) attributes.add("data");
    return "Cannot build MessagePart, some of required attributes are not set " + attributes;
  }

  /**
   * An immutable implementation of {@link MessagePart}.
   */
  @Generated(from = "MessagePart", generator = "Immutables")
  private static final class MessagePartValue extends MessagePart {
    private final MessagePartType type;
    private final MessagePartFormat format;
    private final boolean compressed;
    private final byte[] data;

    private MessagePartValue(MessagePartBuilder builder) {
      this.type = builder.type;
      this.format = builder.format;
      this.compressed = builder.compressed;
      this.data = builder.data;
    }

    /**
     * Returns the identifier (type) of this message part.
     * @return type
     */
    @Override
    public MessagePartType type() {
      return type;
    }

    /**
     * Returns the message part format.
     * @return part format
     */
    @Override
    public MessagePartFormat format() {
      return format;
    }

    /**
     * Returns {@code true} if message part is compressed.
     * @return compressed
     */
    @Override
    public boolean compressed() {
      return compressed;
    }

    /**
     * Returns the byte array representing this message part
     * @return message part data
     */
    @Override
    public byte[] data() {
      return data.clone();
    }

    /**
     * This instance is equal to all instances of {@code MessagePartValue} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof MessagePartValue
          && equalTo((MessagePartValue) another);
    }

    private boolean equalTo(MessagePartValue another) {
      return type.equals(another.type)
          && format.equals(another.format)
          && compressed == another.compressed
          && Arrays.equals(data, another.data);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code format}, {@code compressed}, {@code data}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + type.hashCode();
      h += (h << 5) + format.hashCode();
      h += (h << 5) + Boolean.hashCode(compressed);
      h += (h << 5) + Arrays.hashCode(data);
      return h;
    }

    /**
     * Prints the immutable value {@code MessagePart} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "MessagePart{"
          + "type=" + type
          + ", format=" + format
          + ", compressed=" + compressed
          + ", data=" + java.util.Arrays.toString(data)
          + "}";
    }
  }
}
