package com.ui.command.new_.super_.error;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ErrorRequestHeader", generator = "Immutables")
public final class ErrorRequestHeaderBuilder
    implements ErrorRequest.ErrorRequestView {
  private static final long INIT_BIT_ID = 0x1L;
  private static final long INIT_BIT_TIMESTAMP = 0x2L;
  private static final long INIT_BIT_ERROR = 0x4L;
  private static final long INIT_BIT_ERROR_CODE = 0x8L;
  // A set bit marks a required attribute that has not been given yet
  private long initBits = 0xfL;

  private String id;
  private long timestamp;
  private String error;
  private ErrorCode errorCode;

  public final ErrorRequestHeaderBuilder fromHeader(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final ErrorRequestHeaderBuilder fromRequest(ErrorRequest instance) {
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
    if (object instanceof ErrorRequest) {
      ErrorRequest instance = (ErrorRequest) object;
      setError(instance.getError());
      setErrorCode(instance.getErrorCode());
    }
  }

  @Override
  public final ErrorRequestHeaderBuilder withId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  @Override
  public final ErrorRequestHeaderBuilder withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  public final ErrorRequestHeaderBuilder setError(String error) {
    this.error = Objects.requireNonNull(error, "error");
    initBits &= ~INIT_BIT_ERROR;
    return this;
  }

  public final ErrorRequestHeaderBuilder setErrorCode(ErrorCode errorCode) {
    this.errorCode = Objects.requireNonNull(errorCode, "errorCode");
    initBits &= ~INIT_BIT_ERROR_CODE;
    return this;
  }

  @Override
  public ErrorRequest build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ErrorRequestHeaderValue(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
    if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
    return "Cannot build ErrorRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "ErrorRequestHeader", generator = "Immutables")
  private static final class ErrorRequestHeaderValue extends ErrorRequest {
    private final String id;
    private final long timestamp;
    private final String error;
    private final ErrorCode errorCode;
    private final transient MessageType type;

    private ErrorRequestHeaderValue(ErrorRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.error = builder.error;
      this.errorCode = builder.errorCode;
      this.type = Objects.requireNonNull(super.type(), "type");
    }

    @Override
    public String id() {
      return id;
    }

    @Override
    public long timestamp() {
      return timestamp;
    }

    @Override
    public String getError() {
      return error;
    }

    @Override
    public ErrorCode getErrorCode() {
      return errorCode;
    }

    @Override
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ErrorRequestHeaderValue
          && isEqualTo((ErrorRequestHeaderValue) another);
    }

    private boolean isEqualTo(ErrorRequestHeaderValue another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && error.equals(another.error)
          && errorCode.equals(another.errorCode)
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + error.hashCode();
      h += (h << 5) + errorCode.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "ErrorRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", error=" + error
          + ", errorCode=" + errorCode
          + ", type=" + type
          + "}";
    }
  }
}
