package com.ui.http;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link HttpResponseHeader}. Initialize attributes and then invoke the {@link #build()} method to create an
 * immutable instance.
 * <p>
 * <em>{@code HttpResponseHeaderBuilder} is not thread-safe and generally should not be stored in a field or collection, but instead used immediately to create instances.</em>
 *
 * @see HttpResponseHeader
 */
@Generated(from = "HttpResponseHeader", generator = "Immutables")
public final class HttpResponseHeaderBuilder implements HttpResponseHeader.Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TIMESTAMP = 0x2L;
    private static final long INIT_BIT_STATUS_CODE = 0x4L;
    private static final long OPT_BIT_HEADERS = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private String id;
    private long timestamp;
    private int statusCode;
    private Map<String, String> headers = new LinkedHashMap<String, String>();

    public HttpResponseHeaderBuilder() {
    }

    public final HttpResponseHeaderBuilder from(MessageHeader instance) {
        Objects.requireNonNull(instance, "instance");
        copyFrom(instance);
        return this;
    }

    public final HttpResponseHeaderBuilder from(HttpResponseHeader instance) {
        Objects.requireNonNull(instance, "instance");
        copyFrom(instance);
        return this;
    }

    private void copyFrom(Object object) {
        if (object instanceof MessageHeader) {
            MessageHeader instance = (MessageHeader) object;
            withId(instance.id());
            withTimestamp(instance.timestamp());
        }
        if (object instanceof HttpResponseHeader) {
            HttpResponseHeader instance = (HttpResponseHeader) object;
            putAllHeaders(instance.getHeaders());
            withStatusCode(instance.getStatusCode());
        }
    }

    @Override
    public final HttpResponseHeaderBuilder withId(String id) {
        this.id = Objects.requireNonNull(id, "id");
        initBits &= ~INIT_BIT_ID;
        return this;
    }

    @Override
    public final HttpResponseHeaderBuilder withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        initBits &= ~INIT_BIT_TIMESTAMP;
        return this;
    }

    public final HttpResponseHeaderBuilder withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        initBits &= ~INIT_BIT_STATUS_CODE;
        return this;
    }

    public final HttpResponseHeaderBuilder putHeader(String key, String value) {
        headers.put(Objects.requireNonNull(key, "headers key"),
                Objects.requireNonNull(value, "headers value"));
        optBits |= OPT_BIT_HEADERS;
        return this;
    }

    public final HttpResponseHeaderBuilder putHeader(Map.Entry<String, ? extends String> entry) {
        String k = entry.getKey();
        String v = entry.getValue();
        headers.put(Objects.requireNonNull(k, "headers key"),
                Objects.requireNonNull(v, "headers value"));
        optBits |= OPT_BIT_HEADERS;
        return this;
    }

    public final HttpResponseHeaderBuilder setHeaders(Map<String, ? extends String> entries) {
        headers.clear();
        optBits |= OPT_BIT_HEADERS;
        return putAllHeaders(entries);
    }

    public final HttpResponseHeaderBuilder putAllHeaders(
            Map<String, ? extends String> entries) {
        for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            headers.put(Objects.requireNonNull(k, "headers key"),
                    Objects.requireNonNull(v, "headers value"));
        }
        optBits |= OPT_BIT_HEADERS;
        return this;
    }

    /**
     * Builds a new {@link HttpResponseHeader}.
     *
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    @Override
    public HttpResponseHeader build() {
        if (initBits != 0) {
            throw new IllegalStateException(formatRequiredAttributesMessage());
        }
        return new HttpResponseHeaderImpl(this);
    }

    private boolean headersSet() {
        return (optBits & OPT_BIT_HEADERS) != 0;
    }

    private String formatRequiredAttributesMessage() {
        List<String> attributes = new ArrayList<String>();
        if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
        if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
        if ((initBits & INIT_BIT_STATUS_CODE) != 0) attributes.add("statusCode");
        return "Cannot build HttpResponseHeader, some of required attributes are not set " + attributes;
    }

    /**
     * Immutable implementation of {@link HttpResponseHeader}.
     */
    @Generated(from = "HttpResponseHeader", generator = "Immutables")
    private static final class HttpResponseHeaderImpl extends HttpResponseHeader {
        private final String id;
        private final long timestamp;
        private final int statusCode;
        private final transient MessageType type;
        private final Map<String, String> headers;
        private static final byte STATE_IN_PROGRESS = -1;
        private static final byte STATE_UNINITIALIZED = 0;
        private static final byte STATE_INITIALIZED = 1;

        private HttpResponseHeaderImpl(HttpResponseHeaderBuilder builder) {
            this.id = builder.id;
            this.timestamp = builder.timestamp;
            this.statusCode = builder.statusCode;
            if (builder.headersSet()) {
                initShim.setHeaders(unmodifiableCopy(false, false, builder.headers));
            }
            this.type = initShim.initType();
            this.headers = initShim.initHeaders();
            this.initShim = null;
        }

        private transient volatile AttributeInitShim initShim = new AttributeInitShim();

        @Generated(from = "HttpResponseHeader", generator = "Immutables")
        private final class AttributeInitShim {
            private byte typeState = STATE_UNINITIALIZED;
            private MessageType type;

            MessageType initType() {
                if (typeState == STATE_IN_PROGRESS)
                    throw new IllegalStateException(formatInitCycleMessage());
                if (typeState == STATE_UNINITIALIZED) {
                    typeState = STATE_IN_PROGRESS;
                    this.type = Objects.requireNonNull(HttpResponseHeaderImpl.super.type(), "type");
                    typeState = STATE_INITIALIZED;
                }
                return this.type;
            }

            private byte headersState = STATE_UNINITIALIZED;
            private Map<String, String> headers;

            Map<String, String> initHeaders() {
                if (headersState == STATE_IN_PROGRESS)
                    throw new IllegalStateException(formatInitCycleMessage());
                if (headersState == STATE_UNINITIALIZED) {
                    headersState = STATE_IN_PROGRESS;
                    this.headers = unmodifiableCopy(true, false, HttpResponseHeaderImpl.super.getHeaders());
                    headersState = STATE_INITIALIZED;
                }
                return this.headers;
            }

            void setHeaders(Map<String, String> headers) {
                this.headers = headers;
                headersState = STATE_INITIALIZED;
            }

            private String formatInitCycleMessage() {
                List<String> attributes = new ArrayList<String>();
                if (typeState == STATE_IN_PROGRESS) attributes.add("type");
                if (headersState == STATE_IN_PROGRESS) attributes.add("headers");
                return "Cannot build HttpResponseHeader, attribute initializers form cycle " + attributes;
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
         * @return The value of the {@code statusCode} attribute
         */
        @Override
        public int getStatusCode() {
            return statusCode;
        }

        /**
         * @return The computed-at-construction value of the {@code type} attribute
         */
        @Override
        public MessageType type() {
            AttributeInitShim shim = this.initShim;
            return shim != null
                    ? shim.initType()
                    : this.type;
        }

        /**
         * @return The initialized value of the {@code headers} attribute
         */
        @Override
        public Map<String, String> getHeaders() {
            AttributeInitShim shim = this.initShim;
            return shim != null
                    ? shim.initHeaders()
                    : this.headers;
        }

        /**
         * This instance is equal to all instances of {@code HttpResponseHeaderImpl} that have equal attribute values.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(Object another) {
            if (this == another) return true;
            return another instanceof HttpResponseHeaderImpl
                    && equalTo((HttpResponseHeaderImpl) another);
        }

        private boolean equalTo(HttpResponseHeaderImpl another) {
            return id.equals(another.id)
                    && timestamp == another.timestamp
                    && statusCode == another.statusCode
                    && type.equals(another.type)
                    && headers.equals(another.headers);
        }

        /**
         * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code statusCode}, {@code type}, {@code headers}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + id.hashCode();
            h += (h << 5) + Long.hashCode(timestamp);
            h += (h << 5) + statusCode;
            h += (h << 5) + type.hashCode();
            h += (h << 5) + headers.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code HttpResponseHeader} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return "HttpResponseHeader{"
                    + "id=" + id
                    + ", timestamp=" + timestamp
                    + ", statusCode=" + statusCode
                    + ", type=" + type
                    + ", headers=" + headers
                    + "}";
        }
    }

    private static <K, V> Map<K, V> unmodifiableCopy(
            boolean checkNulls,
            boolean skipNulls,
            Map<? extends K, ? extends V> content) {
        switch (content.size()) {
            case 0:
                return Collections.emptyMap();
            case 1:
                Map.Entry<? extends K, ? extends V> e =
                        content.entrySet().iterator().next();
                K k = e.getKey();
                V v = e.getValue();
                if (checkNulls) {
                    Objects.requireNonNull(k, "key");
                    Objects.requireNonNull(v, "value");
                }
                if (skipNulls && (k == null || v == null)) {
                    return Collections.emptyMap();
                }
                return Collections.singletonMap(k, v);
            default:
                Map<K, V> map = new LinkedHashMap<K, V>(content.size());
                if (!skipNulls && !checkNulls) {
                    map.putAll(content);
                } else {
                    for (Map.Entry<? extends K, ? extends V> entry : content.entrySet()) {
                        k = entry.getKey();
                        v = entry.getValue();
                        if (skipNulls) {
                            if (k == null || v == null) continue;
                        } else if (checkNulls) {
                            Objects.requireNonNull(k, "key");
                            Objects.requireNonNull(v, "value");
                        }
                        map.put(k, v);
                    }
                }
                return Collections.unmodifiableMap(map);
        }
    }
}
