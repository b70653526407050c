package com.ui.converter;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.ui.converter.codec.ConverterRegistry;
import com.ui.codec.message.MessageCodec;
import com.ui.codec.message.MessageCodecs;
import com.ui.message.BinmeEnvelope;
import com.ui.message.Compression;
import com.ui.message.Envelope;
import com.ui.message.Message;
import com.ui.message.MessagePart;
import com.ui.message.MessagePartBuilder;
import com.ui.message.MessagePartFormat;
import com.ui.message.MessageSpec;
import com.ui.message.MessagePartType;
import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;
import com.ui.codec3.Utf8Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * This class converts Binme message to/from protocol message (so it supports both serialization and deserialization).
 */
public class BinmeConverter implements EnvelopeCodec {

    private final MessageCodecs headerMapperResolver;
    private final ConverterRegistry defaultConverterResolver;

    private final List<MessageConverter<?>> converters;

    /**
     * Constructor using conventional serialization and deserialization converters for header and body.
     */
    public BinmeConverter() {
        this(
                new MessageCodecs(),
                new ConverterRegistry(),
                Collections.emptyList()
        );
    }

    /**
     * Allows specifying customized serialization and deserialization converters.
     *
     * @param headerMapperResolver      The resolver for Header Codec related to a MessageType
     * @param defaultConverterResolver  The resolver for the Body Codec, related to the MessagePartFormat.
     * @param customConverters          The list of custom converters.
     */
    public BinmeConverter(MessageCodecs headerMapperResolver,
                          ConverterRegistry defaultConverterResolver,
                          List<MessageConverter<?>> customConverters) {

        this.headerMapperResolver = headerMapperResolver;
        this.defaultConverterResolver = defaultConverterResolver;
        // Custom converters go first, so findConverter's first-match rule prefers them over
        // defaults.
        this.converters = new ArrayList<>(customConverters);
        // The stream is collected before addAll runs, so isFormatUncovered sees only the custom
        // converters. A default is added only for formats that no custom converter supports.
        this.converters.addAll(this.defaultConverters());

    }

    public static BinmeConverter create(List<MessageConverter<?>> customConverters) {
        return new BinmeConverter(
                new MessageCodecs(),
                new ConverterRegistry(),
                customConverters
        );
    }

    @Override
    public <T> byte[] serialize(Envelope<T> envelope) {
        MessagePartFormat bodyFormat = envelope.getBodyType();
        MessageConverter converter = this.findConverter(bodyFormat);
        // The header is always JSON, whatever the body format. Compression is chosen per part from
        // the envelope.
        MessagePart headerPart = new MessagePartBuilder()
                .setType(MessagePartType.HEADER)
                .setFormat(MessagePartFormat.JSON)
                .setCompressed(envelope.getCompression().compresses(MessagePartType.HEADER))
                .setData(this.encodeHeader(envelope.getHeader())).build();
        MessagePart bodyPart = new MessagePartBuilder()
                .setType(MessagePartType.BODY)
                .setFormat(bodyFormat)
                .setCompressed(envelope.getCompression().compresses(MessagePartType.BODY))
                .setData(converter.serialize(envelope.getBody())).build();
        // The body's converter also frames the whole message.
        return converter.encodeMessage(Message.of(headerPart, bodyPart));
    }

    @Override
    public <T> Envelope<T> deserialize(byte[] data, Class<T> clazz) {
        MessageSpec message = parseMessage(data);
        MessagePart headerPart = message.header();
        MessagePart bodyPart = message.body();
        MessageHeader header = parseHeader(headerPart);
        MessagePartFormat bodyFormat = bodyPart.format();
        MessageConverter converter = findConverter(bodyFormat);
        // This cast is unchecked. The result follows the converter, which may ignore the class;
        // StringConverter always returns a String.
        T body = (T) converter.deserialize(bodyPart.data(), clazz);
        // The compression flags are restored from the decoded parts, so serializing the envelope
        // again keeps the same per-part compression.
        Compression compression = Compression.of(headerPart.compressed(), bodyPart.compressed());
        return BinmeEnvelope.create(header, body, bodyFormat)
                .withCompression(compression);
    }

    @Override
    public MessageHeader deserializeHeader(byte[] data) {
        // The whole message is decoded, including body decompression, even though only the header
        // is used.
        MessageSpec message = parseMessage(data);
        return parseHeader(message.header());
    }

    private MessageSpec parseMessage(byte[] data) {
        // The BINARY converter is used only for framing, and the body format does not matter here.
        // This throws ConverterNotFoundException if no converter supports BINARY.
        MessageConverter binaryConverter = this.findConverter(MessagePartFormat.BINARY);
        return binaryConverter.decodeMessage(data);
    }

    /**
     * Exposes default converters.
     *
     * @return A list of default converters.
     */
    private List<MessageConverter<Object>> defaultConverters() {
        // One default is resolved per uncovered format, in enum declaration order.
        return Stream.of(MessagePartFormat.values())
                .filter(this::isFormatUncovered)
                .map(defaultConverterResolver::getConverter)
                .collect(Collectors.toList());
    }

    /**
     * Checks if the format is not included in the current pool of converters.
     *
     * @param format The format to check.
     * @return false if it already exists a BinmeConverter to manage format else true.
     */
    private boolean isFormatUncovered(MessagePartFormat format) {
        return this.converters.stream().noneMatch(converter -> converter.supportsFormat(format));
    }

    /**
     * Locates a Converter for a MessagePartFormat.
     *
     * @param bodyFormat The format to resolve
     * @param <T>        The type param
     * @return the converter which supports the format given as input parameter.
     */
    private <T> MessageConverter<T> findConverter(MessagePartFormat bodyFormat) {
        // Null entries are skipped and the first match wins. An unsupported format throws instead
        // of returning null.
        return (MessageConverter<T>) converters.stream()
                .filter(Objects::nonNull)
                .filter(converter -> converter.supportsFormat(bodyFormat))
                .findFirst()
                .orElseThrow(() -> new ConverterNotFoundException(bodyFormat));
    }

    /**
     * Converts a Binme header into a byte array string
     *
     * @param header The message header.
     * @param <T>    The MessageHeader type.
     * @return The serialized header.
     */
    private <T extends MessageHeader> byte[] encodeHeader(T header) {
        // The codec is selected by the header's own message type.
        MessageCodec headerMapper = headerMapperResolver.getCodec(header.type());
        String headerJson = headerMapper.toJson(header).toString();
        return Utf8Codec.encode(headerJson);
    }

    private MessageType parseMessageType(JsonObject header) {
        // The header JSON must hold a string member "type".
        String typeStr = header.get(MessageCodec.TYPE_KEY).asString();
        return MessageType.fromString(typeStr);
    }

    /**
     * Parses a Binme protocol header.
     *
     * @param headerPart A MessagePart holding the protocol header.
     * @return An instance of MessageHeader
     */
    private MessageHeader parseHeader(MessagePart headerPart) {
        String headerJson = Utf8Codec.decode(headerPart.data());
        // The header must parse as a JSON object, or parsing fails here.
        JsonObject headerJsonObject = Json.parse(headerJson).asObject();
        MessageType messageType = parseMessageType(headerJsonObject);
        // The type is read first because it selects the codec that maps the rest of the header.
        MessageCodec headerMapper = headerMapperResolver.getCodec(messageType);
        return headerMapper.fromJson(headerJsonObject);
    }

}
