/*
 * Round-trip and rejection tests for BinmeConverter. Each header type, body format and compression
 * mode is serialized and read back, then compared with equals. Hand-framed byte arrays probe the
 * wire layout, where each part is a type byte, a format byte, a compression flag, a fourth byte
 * and a four-byte big-endian length followed by the payload. Malformed input must fail with one
 * specific exception, and builders must refuse a header without an id.
 */
package com.ui.converter;

import com.ui.codec2.FunctionSerializer;
import com.ui.codec3.CodecException;
import com.ui.command.new_.super_.error.ErrorCode;
import com.ui.command.new_.super_.error.UndefinedErrorCodeException;
import com.ui.http.HttpMethod;
import com.ui.http.HttpRequestHeader;
import com.ui.http.UnknownHttpMethodException;
import com.ui.log.LogLevel;
import com.ui.log.UnknownLogLevelException;
import com.ui.message.Compression;
import com.ui.message.Envelope;
import com.ui.message.MessagePartFormat;
import com.ui.message.UnknownFormatException;
import com.ui.message.UnknownPartTypeException;
import com.ui.message.header.MessageHeader;
import com.ui.message.header.Messages;
import com.ui.message.header.UnknownMessageTypeException;
import com.ui.protocol.message.header.rpc.RequestHeaderBuilder;
import com.ui.protocol.message.header.rpc.ResponseHeaderBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.EnumSource;
import org.junit.jupiter.params.provider.MethodSource;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

class BinmeConverterTest {

    /**
     * A fixed instant keeps built headers equal across the round trip, and because it lies above
     * the int range a truncated timestamp would break equality.
     */
    private static final long TIMESTAMP = 1_700_000_000_123L;

    private final BinmeConverter converter = new BinmeConverter();

    /**
     * Sets the two fields every header needs; headerWithoutIdIsRefused shows that build fails when
     * the id is left out.
     */
    private static MessageHeader build(MessageHeader.Builder builder) {
        return builder.withId("id-7").withTimestamp(TIMESTAMP).build();
    }

    /**
     * A shared event header, used wherever the header kind does not matter.
     */
    private static final MessageHeader EVENT = build(Messages.eventRequestHeaderBuilder().setName("started"));

    /**
     * One header per message type, each with non-default fields set, so a field dropped by its
     * codec breaks equality. The exit code 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647)
     * and survives only if it is read as a long, while the bare command header carries only the
     * shared fields.
     */
    static Stream<MessageHeader> headers() {
        return Stream.of(
                build(new RequestHeaderBuilder().setAction("reboot")),
                build(new ResponseHeaderBuilder().setError("busy").setErrorCode(7)),
                build(Messages.httpRequestBuilder().setMethod(HttpMethod.PATCH).setPath("/items/1")
                        .putHeader("Accept", "text/plain").putHeader("X-Trace", "42")),
                build(Messages.httpResponseHeaderBuilder().withStatusCode(404).putHeader("Server", "binme")),
                build(Messages.logRequestHeaderBuilder().setLevel(LogLevel.WARN).setMeta("{\"disk\":\"full\"}")),
                EVENT,
                build(Messages.errorHeader().setError("no such type").setErrorCode(ErrorCode.UNSUPPORTED)),
                build(Messages.commandBuilder()),
                build(Messages.commandValue().setExitCode(3_000_000_000L)));
    }

    @ParameterizedTest
    @MethodSource("headers")
    void everyMessageTypeTravels(MessageHeader header) {
        // No compression argument is given, so the envelope takes the DISABLED default.
        Envelope<String> envelope = Messages.string(header, "payload");

        byte[] bytes = converter.serialize(envelope);

        // deserializeHeader decodes the header part alone; the full envelope must also match, body
        // type and compression included.
        assertEquals(header, converter.deserializeHeader(bytes));
        assertEquals(envelope, converter.deserialize(bytes, String.class));
    }

    @Test
    void everyBodyFormatTravels() {
        Envelope<String> string = Messages.string(EVENT, "plain text");
        assertEquals(string, converter.deserialize(converter.serialize(string), String.class));

        // A JSON-format body given as a String must come back as the same text and keep the JSON
        // body type rather than turning into STRING.
        Envelope<String> json = Messages.json(EVENT, "{\"a\":[1,2]}");
        Envelope<String> jsonBack = converter.deserialize(converter.serialize(json), String.class);
        assertEquals(json, jsonBack);
        assertEquals(MessagePartFormat.JSON, jsonBack.getBodyType());

        // The bytes include 0 and -1, so values with the high bit set must pass through unchanged.
        Envelope<byte[]> binary = Messages.binary(EVENT, new byte[]{0, -1, 42});
        Envelope<byte[]> binaryBack = converter.deserialize(converter.serialize(binary), byte[].class);
        // The body is checked by content with assertArrayEquals, and the format is checked on its
        // own.
        assertArrayEquals(binary.getBody(), binaryBack.getBody());
        assertEquals(MessagePartFormat.BINARY, binaryBack.getBodyType());
    }

    private static String longBody() {
        // 200 copies of "repeat " make 1,400 characters of highly repetitive text, so compression
        // has plenty to shrink.
        return String.join("", Collections.nCopies(200, "repeat "));
    }

    @ParameterizedTest
    @EnumSource(Compression.class)
    void compressionComesBackAndIsFlaggedPerPart(Compression compression) {
        Envelope<String> envelope = Messages.string(EVENT, longBody(), compression);

        byte[] bytes = converter.serialize(envelope);

        assertEquals(envelope, converter.deserialize(bytes, String.class));
        // The header part takes 8 framing bytes plus the payload length stored at offset 4, so the
        // body part starts right after it; a 60-byte header payload, for example, puts the body's
        // type byte at index 68.
        int bodyStart = 8 + ByteBuffer.wrap(bytes).getInt(4);
        // Byte 0 of each part is its type code: 1 for the header and 2 for the body.
        assertEquals(1, bytes[0]);
        assertEquals(2, bytes[bodyStart]);
        // Byte 2 of each part is its compression flag: COMPRESS_HEADER and COMPRESS_ALL_PARTS set
        // it on the header, COMPRESS_BODY and COMPRESS_ALL_PARTS set it on the body, and DISABLED
        // sets it on neither.
        assertEquals(compression == Compression.COMPRESS_HEADER || compression == Compression.COMPRESS_ALL_PARTS ? 1 : 0, bytes[2]);
        assertEquals(compression == Compression.COMPRESS_BODY || compression == Compression.COMPRESS_ALL_PARTS ? 1 : 0, bytes[bodyStart + 2]);
    }

    @Test
    void compressedBodyIsShorter() {
        int plain = converter.serialize(Messages.string(EVENT, longBody(), Compression.DISABLED)).length;
        int compressed = converter.serialize(Messages.string(EVENT, longBody(), Compression.COMPRESS_BODY)).length;

        // The whole compressed message, header included, must be under a quarter of the plain
        // length, and both sizes go into the failure message.
        assertTrue(compressed < plain / 4, compressed + " of " + plain);
    }

    /**
     * A body type with value equality, so envelope equality after the custom round trip compares
     * coordinates rather than identity.
     */
    static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Point && ((Point) other).x == x && ((Point) other).y == y;
        }

        @Override
        public int hashCode() {
            return Objects.hash(x, y);
        }
    }

    @Test
    void customJsonConverterIsUsedForJsonBodies() {
        // Writes a Point as "[x,y]" and parses it back by dropping the brackets and splitting on
        // the comma, so (3,-4) becomes "[3,-4]" and back.
        FunctionSerializer serializer = new FunctionSerializer(
                obj -> "[" + ((Point) obj).x + "," + ((Point) obj).y + "]",
                (text, clazz) -> {
                    String[] xy = text.substring(1, text.length() - 1).split(",");
                    return new Point(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
                });
        // A converter built from this JsonConverter alone must send JSON bodies through the custom
        // serializer.
        BinmeConverter custom = BinmeConverter.create(Collections.singletonList(new JsonConverter(serializer)));
        Envelope<Point> envelope = Messages.json(EVENT, new Point(3, -4));

        byte[] bytes = custom.serialize(envelope);

        // The body is the last part and is uncompressed by default, so the raw bytes end with the
        // serializer's exact text.
        assertTrue(new String(bytes, StandardCharsets.UTF_8).endsWith("[3,-4]"));
        assertEquals(envelope, custom.deserialize(bytes, Point.class));
    }

    @Test
    void partsAreReadInEitherOrder() {
        Envelope<String> envelope = Messages.string(EVENT, "body first");
        byte[] bytes = converter.serialize(envelope);
        // The header part's full size is the 8 framing bytes plus the payload length read from
        // offset 4.
        int headerLength = 8 + ByteBuffer.wrap(bytes).getInt(4);

        // Copies the body part first and the header part second, giving the same bytes with the
        // parts reversed; decoding must find each part by its type code, not by its position.
        byte[] swapped = ByteBuffer.allocate(bytes.length)
                .put(bytes, headerLength, bytes.length - headerLength)
                .put(bytes, 0, headerLength)
                .array();

        assertEquals(EVENT, converter.deserializeHeader(swapped));
        assertEquals(envelope, converter.deserialize(swapped, String.class));
    }

    /** A message framed by hand: a JSON header part (with the given type and format codes) and a STRING body. */
    private static byte[] message(int headerType, int headerFormat, String headerJson) {
        byte[] header = headerJson.getBytes(StandardCharsets.UTF_8);
        byte[] body = "body".getBytes(StandardCharsets.UTF_8);
        // The 16 extra bytes cover the two 8-byte part prefixes; the header takes the caller's
        // type and format codes, the body takes type 2 and format 2, and every compression flag is
        // 0.
        return ByteBuffer.allocate(16 + header.length + body.length)
                .put((byte) headerType).put((byte) headerFormat).put((byte) 0).put((byte) 0)
                .putInt(header.length).put(header)
                .put((byte) 2).put((byte) 2).put((byte) 0).put((byte) 0)
                .putInt(body.length).put(body)
                .array();
    }

    private static byte[] header(String json) {
        // Type code 1 marks the header part, with format 1 for its JSON payload.
        return message(1, 1, json);
    }

    /**
     * headers may arrive either as a JSON string holding an object or as an object; a string that
     * is not valid JSON yields an empty map rather than an error.
     */
    static Stream<Arguments> httpHeaderForms() {
        return Stream.of(
                arguments("\"{\\\"Accept\\\":\\\"text/plain\\\"}\"", Collections.singletonMap("Accept", "text/plain")),
                arguments("{\"Accept\":\"text/plain\"}", Collections.singletonMap("Accept", "text/plain")),
                arguments("\"{not json\"", Collections.emptyMap()));
    }

    @ParameterizedTest
    @MethodSource("httpHeaderForms")
    void httpHeadersDecodeFromStringOrObjectForm(String headersJson, Map<String, String> expected) {
        byte[] bytes = header("{\"id\":\"1\",\"type\":\"httpRequest\",\"timestamp\":5,"
                + "\"method\":\"GET\",\"path\":\"/\",\"headers\":" + headersJson + "}");

        HttpRequestHeader header = (HttpRequestHeader) converter.deserializeHeader(bytes);

        assertEquals(expected, header.headers());
    }

    private static byte[] withCompressedFlag(byte[] bytes) {
        // Marks the header as compressed although its bytes are plain JSON, so decompression has
        // to fail.
        bytes[2] = 1;
        return bytes;
    }

    private static byte[] withHeaderLength(byte[] bytes, int length) {
        // Overwrites the header payload length at offset 4; -1 points before the data and 1000
        // points past the end of the buffer.
        ByteBuffer.wrap(bytes).putInt(4, length);
        return bytes;
    }

    static Stream<Arguments> malformedMessages() {
        String event = "{\"id\":\"1\",\"type\":\"event\",\"timestamp\":5,\"name\":\"n\"}";
        // Each case breaks one thing: an unknown type name, format code 9, part type code 3, the
        // HEAD method, error code 999, the lowercase level "info", a header length that is
        // negative or too long, and a compression flag on uncompressed data.
        return Stream.of(
                arguments(header("{\"id\":\"1\",\"type\":\"telegram\",\"timestamp\":5}"), UnknownMessageTypeException.class),
                arguments(message(1, 9, event), UnknownFormatException.class),
                arguments(message(3, 1, event), UnknownPartTypeException.class),
                arguments(header("{\"id\":\"1\",\"type\":\"httpRequest\",\"timestamp\":5,\"method\":\"HEAD\",\"path\":\"/\",\"headers\":\"{}\"}"),
                        UnknownHttpMethodException.class),
                arguments(header("{\"id\":\"1\",\"type\":\"error\",\"timestamp\":5,\"error\":\"e\",\"errorCode\":999}"),
                        UndefinedErrorCodeException.class),
                arguments(header("{\"id\":\"1\",\"type\":\"log\",\"timestamp\":5,\"level\":\"info\",\"meta\":\"{}\"}"),
                        UnknownLogLevelException.class),
                arguments(withHeaderLength(header(event), -1), BufferUnderflowException.class),
                arguments(withHeaderLength(header(event), 1000), BufferUnderflowException.class),
                arguments(withCompressedFlag(header(event)), CodecException.class));
    }

    @ParameterizedTest
    @MethodSource("malformedMessages")
    void malformedMessagesAreRejected(byte[] bytes, Class<? extends RuntimeException> expected) {
        // Only the header is decoded, so every failure here has to come from the header part or
        // its framing.
        RuntimeException error = assertThrows(RuntimeException.class, () -> converter.deserializeHeader(bytes));

        // The exact class must match; a subclass or superclass of the expected exception fails the
        // test.
        assertEquals(expected, error.getClass());
        // Every rejection must be a ProtocolException, except reading past the buffer, which
        // surfaces as the standard BufferUnderflowException.
        assertTrue(error instanceof ProtocolException || error instanceof BufferUnderflowException);
    }

    @Test
    void headerWithoutIdIsRefused() {
        // Building without an id throws IllegalStateException, and its message must name the
        // missing attribute as [id].
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> Messages.eventRequestHeaderBuilder().withTimestamp(TIMESTAMP).setName("started").build());

        assertTrue(error.getMessage().contains("[id]"), error.getMessage());
    }
}
