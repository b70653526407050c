/*
 * Static factory for envelopes and header builders. The envelope methods wrap a header and body
 * into an immutable envelope tagged with the body format (binary, string or JSON). Each
 * two-argument form delegates to its three-argument form with compression disabled. The builder
 * methods return a fresh builder on each call, so callers never share builder state.
 */
package com.ui.message.header;

import com.ui.message.BinmeEnvelope;
import com.ui.message.MessagePartFormat;
import com.ui.message.Compression;
import com.ui.message.Envelope;

import com.ui.command.new_.super_.header.CommandRequestHeaderBuilder;
import com.ui.command.new_.super_.header.CommandResponseHeaderBuilder;
import com.ui.command.new_.super_.error.ErrorRequestHeaderBuilder;
import com.ui.new_.super_.event.EventRequestHeaderBuilder;
import com.ui.http.HttpRequestHeaderBuilder;
import com.ui.http.HttpResponseHeaderBuilder;
import com.ui.log.LogRequestHeaderBuilder;

public final class Messages {
    /**
     * Private so the class cannot be instantiated.
     */
    private Messages() {
    }

    public static Envelope<byte[]> binary(final MessageHeader header, final byte[] body) {
        return binary(header, body, Compression.DISABLED);
    }

    public static Envelope<byte[]> binary(final MessageHeader header, final byte[] body, final Compression compression) {
        // create takes header, body and format in that order; withCompression then yields an
        // envelope with the chosen setting.
        return BinmeEnvelope.create(header, body, MessagePartFormat.BINARY).withCompression(compression);
    }

    public static Envelope<String> string(final MessageHeader header, final String body) {
        return string(header, body, Compression.DISABLED);
    }

    public static Envelope<String> string(final MessageHeader header, final String body, final Compression compression) {
        return BinmeEnvelope.create(header, body, MessagePartFormat.STRING).withCompression(compression);
    }

    public static <T> Envelope<T> json(final MessageHeader header, final T body) {
        return json(header, body, Compression.DISABLED);
    }

    /**
     * The body object is stored as given; JSON only tags its format.
     */
    public static <T> Envelope<T> json(final MessageHeader header, final T body, final Compression compression) {
        return BinmeEnvelope.create(header, body, MessagePartFormat.JSON).withCompression(compression);
    }

    /**
     * errorHeader and errorRequestHeaderBuilder both return a new ErrorRequestHeaderBuilder, so
     * either name works.
     */
    public static ErrorRequestHeaderBuilder errorHeader() {
        return new ErrorRequestHeaderBuilder();
    }

    public static CommandResponseHeaderBuilder commandResponseHeaderBuilder() {
        return new CommandResponseHeaderBuilder();
    }

    public static ErrorRequestHeaderBuilder errorRequestHeaderBuilder() {
        return new ErrorRequestHeaderBuilder();
    }

    public static EventRequestHeaderBuilder eventRequestHeaderBuilder() {
        return new EventRequestHeaderBuilder();
    }

    public static HttpRequestHeaderBuilder httpRequestBuilder() {
        return new HttpRequestHeaderBuilder();
    }

    /**
     * The returned builder throws IllegalStateException from build unless id, timestamp and status
     * code were all set.
     */
    public static HttpResponseHeaderBuilder httpResponseHeaderBuilder() {
        return new HttpResponseHeaderBuilder();
    }

    public static LogRequestHeaderBuilder logRequestHeaderBuilder() {
        return new LogRequestHeaderBuilder();
    }

    public static CommandRequestHeaderBuilder commandBuilder() {
        return new CommandRequestHeaderBuilder();
    }

    /**
     * Same result as commandResponseHeaderBuilder: a new CommandResponseHeaderBuilder.
     */
    public static CommandResponseHeaderBuilder commandValue() {
        return new CommandResponseHeaderBuilder();
    }
}
