package com.ui.message;

import com.ui.message.header.MessageHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Envelope}.
 *
 * @param <T> Type of the body this object holds
 */
@Generated(from = "BinmeEnvelope", generator = "Immutables")
public final class BinmeEnvelope<T> extends Envelope<T> {
    private final MessageHeader header;
    private final T body;
    private final MessagePartFormat bodyFormat;
    private final Compression compression;

    private BinmeEnvelope(MessageHeader header, T body, MessagePartFormat bodyFormat) {
        this.header = Objects.requireNonNull(header, "header");
        this.body = Objects.requireNonNull(body, "body");
        this.bodyFormat = Objects.requireNonNull(bodyFormat, "bodyFormat");
        this.compression = Objects.requireNonNull(super.getCompression(), "compression");
    }

    private BinmeEnvelope(Builder<T> builder) {
        this.header = builder.header;
        this.body = builder.body;
        this.bodyFormat = builder.bodyFormat;
        // falls back to the default compression of the base class when none was set
        this.compression = builder.compression != null
                ? builder.compression
                : Objects.requireNonNull(super.getCompression(), "compression");
    }

    private BinmeEnvelope(MessageHeader header, T body, MessagePartFormat bodyFormat, Compression compression) {
        this.header = header;
        this.body = body;
        this.bodyFormat = bodyFormat;
        this.compression = compression;
    }

    /**
     * Returns the message header.
     *
     * @return message header
     */
    @Override
    public MessageHeader getHeader() {
        return header;
    }

    /**
     * Returns the message body.
     *
     * @return message body
     */
    @Override
    public T getBody() {
        return body;
    }

    /**
     * Returns the body format.
     *
     * @return body format
     */
    @Override
    public MessagePartFormat getBodyType() {
        return bodyFormat;
    }

    /**
     * Specifies whether the message header and/or body are/is compressed.
     *
     * @return compression characteristics
     */
    @Override
    public Compression getCompression() {
        return compression;
    }

    public final BinmeEnvelope<T> withHeader(MessageHeader value) {
        if (this.header == value) {
            return this;
        }
        MessageHeader newValue = Objects.requireNonNull(value, "header");
        return new BinmeEnvelope<>(newValue, this.body, this.bodyFormat, this.compression);
    }

    public final BinmeEnvelope<T> withBody(T value) {
        if (this.body == value) {
            return this;
        }
        T newValue = Objects.requireNonNull(value, "body");
        return new BinmeEnvelope<>(this.header, newValue, this.bodyFormat, this.compression);
    }

    public final BinmeEnvelope<T> withBodyFormat(MessagePartFormat value) {
        if (this.bodyFormat == value) {
            return this;
        }
        MessagePartFormat newValue = Objects.requireNonNull(value, "bodyFormat");
        if (this.bodyFormat.equals(newValue)) {
            return this;
        }
        return new BinmeEnvelope<>(this.header, this.body, newValue, this.compression);
    }

    public final BinmeEnvelope<T> withCompression(Compression value) {
        if (this.compression == value) {
            return this;
        }
        Compression newValue = Objects.requireNonNull(value, "compression");
        if (this.compression.equals(newValue)) {
            return this;
        }
        return new BinmeEnvelope<>(this.header, this.body, this.bodyFormat, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof BinmeEnvelope && equalTo((BinmeEnvelope<?>) another);
    }

    private boolean equalTo(BinmeEnvelope<?> another) {
        return header.equals(another.header) && body.equals(another.body) && bodyFormat.equals(another.bodyFormat)
                && compression.equals(another.compression);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + header.hashCode();
        h += (h << 5) + body.hashCode();
        h += (h << 5) + bodyFormat.hashCode();
        h += (h << 5) + compression.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BinmeEnvelope{header=" + header + ", body=" + body + ", bodyFormat=" + bodyFormat + ", compression="
                + compression + "}";
    }

    /**
     * Creates a new instance of BinmeEnvelope with the provided header, body and body format.
     *
     * @param header     the MessageHeader to be set for the new BinmeEnvelope instance
     * @param body       the body of the message
     * @param bodyFormat body format
     * @param <T>        the type of the body
     * @return a new instance of BinmeEnvelope with the specified header and body
     */
    public static <T> BinmeEnvelope<T> create(MessageHeader header, T body, MessagePartFormat bodyFormat) {
        return new BinmeEnvelope<>(header, body, bodyFormat);
    }

    @SuppressWarnings("unchecked")
    public static <T> BinmeEnvelope<T> copyOf(Envelope<T> instance) {
        if (instance instanceof BinmeEnvelope) {
            return (BinmeEnvelope<T>) instance;
        }
        return BinmeEnvelope.<T>builder().from(instance).build();
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    @Generated(from = "BinmeEnvelope", generator = "Immutables")
    public static final class Builder<T> {
        private static final long INIT_BIT_HEADER = 1L;
        private static final long INIT_BIT_BODY = 2L;
        private static final long INIT_BIT_BODY_FORMAT = 4L;
        private long initBits = 7L;
        private MessageHeader header;
        private T body;
        private MessagePartFormat bodyFormat;
        private Compression compression;

        private Builder() {}

        public final Builder<T> from(Envelope<T> instance) {
            Objects.requireNonNull(instance, "instance");
            header(instance.getHeader());
            body(instance.getBody());
            bodyFormat(instance.getBodyType());
            compression(instance.getCompression());
            return this;
        }

        public final Builder<T> header(MessageHeader header) {
            this.header = Objects.requireNonNull(header, "header");
            initBits &= ~INIT_BIT_HEADER;
            return this;
        }

        public final Builder<T> body(T body) {
            this.body = Objects.requireNonNull(body, "body");
            initBits &= ~INIT_BIT_BODY;
            return this;
        }

        public final Builder<T> bodyFormat(MessagePartFormat bodyFormat) {
            this.bodyFormat = Objects.requireNonNull(bodyFormat, "bodyFormat");
            initBits &= ~INIT_BIT_BODY_FORMAT;
            return this;
        }

        public final Builder<T> compression(Compression compression) {
            this.compression = Objects.requireNonNull(compression, "compression");
            return this;
        }

        public BinmeEnvelope<T> build() {
            if (initBits != 0L) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new BinmeEnvelope<>(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_HEADER) != 0L) {
                attributes.add("header");
            }
            if ((initBits & INIT_BIT_BODY) != 0L) {
                attributes.add("body");
            }
            if ((initBits & INIT_BIT_BODY_FORMAT) != 0L) {
                attributes.add("bodyFormat");
            }
            return "Cannot build BinmeEnvelope, some of required attributes are not set " + attributes;
        }
    }
}
