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

@Generated(from = "HttpRequestHeader", generator = "Immutables")
public final class HttpRequestHeaderBuilder implements HttpRequestHeader.HttpRequestHeaderValue {
  private static final long INIT_BIT_ID = 0x1L;
  private static final long INIT_BIT_TIMESTAMP = 0x2L;
  private static final long INIT_BIT_METHOD = 0x4L;
  private static final long INIT_BIT_PATH = 0x8L;
  private static final long OPT_BIT_HEADERS = 0x1L;
  private long initBits = 0xfL;
  private long optBits;

  private String id;
  private long timestamp;
  private HttpMethod method;
  private String path;
  private Map<String, String> headers = new LinkedHashMap<String, String>();

  /**
   * Fill a builder with attribute values from the provided {@code HttpRequestHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * Collection elements and entries will be added, not replaced.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder from(HttpRequestHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code MessageHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * Collection elements and entries will be added, not replaced.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom((Object) instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof HttpRequestHeader) {
      HttpRequestHeader instance = (HttpRequestHeader) object;
      setMethod(instance.method());
      setPath(instance.path());
      putAllHeaders(instance.headers());
    }
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      withId(instance.id());
      withTimestamp(instance.timestamp());
    }
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final HttpRequestHeaderBuilder withId(String id) {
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
  public final HttpRequestHeaderBuilder withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  /**
   * Initializes the value for the {@link HttpRequestHeader#method() method} attribute.
   * @param method The value for method 
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder setMethod(HttpMethod method) {
    this.method = Objects.requireNonNull(method, "method");
    initBits &= ~INIT_BIT_METHOD;
    return this;
  }

  /**
   * Initializes the value for the {@link HttpRequestHeader#path() path} attribute.
   * @param path The value for path 
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder setPath(String path) {
    this.path = Objects.requireNonNull(path, "path");
    initBits &= ~INIT_BIT_PATH;
    return this;
  }

  /**
   * Put one entry to the {@link HttpRequestHeader#headers() headers} map.
   * @param key The key in the headers map
   * @param value The associated value in the headers map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder putHeader(String key, String value) {
    headers.put(
        Objects.requireNonNull(key, "headers key"),
        Objects.requireNonNull(value, "headers value"));
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  /**
   * Put one entry to the {@link HttpRequestHeader#headers() headers} map. Nulls are not permitted
   * @param entry The key and value entry
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder putHeader(Map.Entry<String, ? extends String> entry) {
    String k = entry.getKey();
    String v = entry.getValue();
    headers.put(
        Objects.requireNonNull(k, "headers key"),
        Objects.requireNonNull(v, "headers value"));
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  /**
   * Sets a map for the {@link HttpRequestHeader#headers() headers} map.
   * @param entries The entries that will be used for the map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder setHeaders(Map<String, ? extends String> entries) {
    headers.clear();
    optBits |= OPT_BIT_HEADERS;
    return putAllHeaders(entries);
  }

  /**
   * Put all mappings from the specified map as entries to {@link HttpRequestHeader#headers() headers} map.
   * @param entries The entries that will be added to the headers map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpRequestHeaderBuilder putAllHeaders(Map<String, ? extends String> entries) {
    for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
      String k = e.getKey();
      String v = e.getValue();
      headers.put(
          Objects.requireNonNull(k, "headers key"),
          Objects.requireNonNull(v, "headers value"));
    }
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  /**
   * Builds a new {@link HttpRequestHeader HttpRequestHeader}.
   * @return An immutable instance of HttpRequestHeader
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public HttpRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new HttpRequestHeaderImpl(this);
  }

  private boolean hasHeaders() {
    return (optBits & OPT_BIT_HEADERS) != 0;
  }

  private static <K, V> Map<K, V> unmodifiableCopy(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.<K, V>emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.<K, V>emptyMap();
      }
      return Collections.<K, V>singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value");
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.<K, V>unmodifiableMap(linkedMap);
    }
    }
  }
  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_METHOD) != 0) attributes.add("method");
    if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
    return "Cannot build HttpRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "HttpRequestHeader", generator = "Immutables")
  private static final class HttpRequestHeaderImpl extends HttpRequestHeader {
    private final String id;
    private final long timestamp;
    private final HttpMethod method;
    private final String path;
    private final transient MessageType type;
    private final Map<String, String> headers;

    private HttpRequestHeaderImpl(HttpRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.method = builder.method;
      this.path = builder.path;
      if (builder.hasHeaders()) {
        lazyInit.initHeaders(unmodifiableCopy(false, false, builder.headers));
      }
      this.type = lazyInit.computeType();
      this.headers = lazyInit.computeHeaders();
      this.lazyInit = null;
    }

    private transient volatile HttpRequestHeaderLazy lazyInit = new HttpRequestHeaderLazy();

    // Resolves derived and default attributes once during construction and reports initializer cycles.
    @Generated(from = "HttpRequestHeader", generator = "Immutables")
    private final class HttpRequestHeaderLazy {
      private static final byte STATE_IN_PROGRESS = -1;
      private static final byte STATE_UNINITIALIZED = 0;
      private static final byte STATE_INITIALIZED = 1;

      MessageType computeType() {
        if (typeState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatCycleError());
        }
        if (typeState == STATE_UNINITIALIZED) {
          typeState = STATE_IN_PROGRESS;
          this.type = Objects.requireNonNull(HttpRequestHeaderImpl.super.type(), "type");
          typeState = STATE_INITIALIZED;
        }
        return this.type;
      }

      private byte typeState;

      private MessageType type;

      Map<String, String> computeHeaders() {
        if (headersState == STATE_IN_PROGRESS) {
          throw new IllegalStateException(formatCycleError());
        }
        if (headersState == STATE_UNINITIALIZED) {
          headersState = STATE_IN_PROGRESS;
          this.headers = unmodifiableCopy(true, false, HttpRequestHeaderImpl.super.headers());
          headersState = STATE_INITIALIZED;
        }
        return this.headers;
      }

      void initHeaders(Map<String, String> headers) {
        this.headers = headers;
        headersState = STATE_INITIALIZED;
      }

      private byte headersState;

      private Map<String, String> headers;

      private String formatCycleError() {
        List<String> attributes = new ArrayList<String>();
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        if (headersState == STATE_IN_PROGRESS) attributes.add("headers");
        return "Cannot build HttpRequestHeader, attribute initializers form cycle " + attributes;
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
     * @return The value of the {@code method} attribute
     */
    @Override
    public HttpMethod method() {
      return method;
    }

    /**
     * @return The value of the {@code path} attribute
     */
    @Override
    public String path() {
      return path;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      HttpRequestHeaderLazy shim = lazyInit;
      return shim != null
          ? shim.computeType()
          : this.type;
    }

    /**
     * @return The value of the {@code headers} attribute
     */
    @Override
    public Map<String, String> headers() {
      HttpRequestHeaderLazy shim = lazyInit;
      return shim != null
          ? shim.computeHeaders()
          : this.headers;
    }

    /**
     * This instance is equal to all instances of {@code HttpRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof HttpRequestHeaderImpl
          && equalTo((HttpRequestHeaderImpl) another);
    }

    private boolean equalTo(HttpRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && method.equals(another.method)
          && path.equals(another.path)
          && type.equals(another.type)
          && headers.equals(another.headers);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code method}, {@code path}, {@code type}, {@code headers}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + method.hashCode();
      h += (h << 5) + path.hashCode();
      h += (h << 5) + type.hashCode();
      h += (h << 5) + headers.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code HttpRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "HttpRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", method=" + method
          + ", path=" + path
          + ", type=" + type
          + ", headers=" + headers
          + "}";
    }
  }
}
