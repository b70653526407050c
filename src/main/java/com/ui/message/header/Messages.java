package com.ui.message.header;

import com.ui.message.BinmeEnvelope;
import com.ui.converter.message.BodyType;
import com.ui.message.Compression;
import com.ui.message.Message2;

import com.ui.command.new_.super_.header.CommandResponseHeaderBuilder;
import com.ui.message.header.ErrorHeader;
import com.ui.command.new_.super_.error.ErrorRequestHeaderBuilder;
import com.ui.new_.super_.event.EventRequestHeaderBuilder;
import com.ui.converter.message.header.http.HttpRequestBuilder;
import com.ui.http.HttpResponseHeaderBuilder;
import com.ui.log.LogRequestHeaderBuilder;

/**
 * Static factories only; the private constructor blocks instantiation.
 */
public final class Messages {
    private Messages() {
    }

    /**
     * The two-argument overloads always send uncompressed by passing Compression.DISABLED.
     */
    public static Message2<byte[]> binary(final MessageHeader header, final byte[] body) {
        return binary(header, body, Compression.DISABLED);
    }

    /**
     * Each factory fixes the body type tag, so the tag always matches the method used: BINARY for
     * bytes, STRING for text.
     */
    public static Message2<byte[]> binary(final MessageHeader header, final byte[] body, final Compression compression) {
        return BinmeEnvelope.create(header, body, BodyType.BINARY).withCompression(compression);
    }

    public static Message2<String> string(final MessageHeader header, final String body) {
        return string(header, body, Compression.DISABLED);
    }

    public static Message2<String> string(final MessageHeader header, final String body, final Compression compression) {
        return BinmeEnvelope.create(header, body, BodyType.STRING).withCompression(compression);
    }

    public static <T> Message2<T> json(final MessageHeader header, final T body) {
        return json(header, body, Compression.DISABLED);
    }

    /**
     * Any body class is accepted here; only the JSON tag is set, and no check is made that T can
     * be serialized.
     */
    public static <T> Message2<T> json(final MessageHeader header, final T body, final Compression compression) {
        return BinmeEnvelope.create(header, body, BodyType.JSON).withCompression(compression);
    }

    public static ErrorHeader errorHeader() {
        return new ErrorHeader();
    }

    /**
     * Every builder factory returns a new instance per call, so builders are never shared between
     * messages.
     */
    public static CommandResponseHeaderBuilder commandResponseHeaderBuilder() {
        return new CommandResponseHeaderBuilder();
    }

    public static ErrorRequestHeaderBuilder errorRequestHeaderBuilder() {
        return new ErrorRequestHeaderBuilder();
    }

    public static EventRequestHeaderBuilder eventRequestHeaderBuilder() {
        return new EventRequestHeaderBuilder();
    }

    public static HttpRequestBuilder httpRequestBuilder() {
        return new HttpRequestBuilder();
    }

    /**
     * The returned builder needs id, timestamp and status code before build(), or build() throws
     * IllegalStateException.
     */
    public static HttpResponseHeaderBuilder httpResponseHeaderBuilder() {
        return new HttpResponseHeaderBuilder();
    }

    public static LogRequestHeaderBuilder logRequestHeaderBuilder() {
        return new LogRequestHeaderBuilder();
    }

    public static CommandMessages.Builder commandBuilder() {
        return new CommandMessages.Builder();
    }

    public static CommandMessages.Value commandValue() {
        return new CommandMessages.Value();
    }
}
