package com.ui.converter;

import com.ui.message.Message;
import com.ui.message.MessagePart;
import com.ui.message.MessagePartFormat;
import com.ui.message.MessageSpec;

import java.nio.ByteBuffer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * This class implements conversion between a Java Object to/from a data array
 * as per the Message Format in the protocol specification.
 *
 * @param <T> The Object type bound for conversion.
 */
public abstract class MessageConverter<T> {

    private final PartCodec partCodec;

    public MessageConverter() {
        this(new PartCodec());
    }

    public MessageConverter(PartCodec partCodec) {
        this.partCodec = partCodec;
    }

    /**
     * Map specific MessagePart format to BinmeConverter.
     *
     * @param format The format to match
     * @return true if managed by this converter
     */
    abstract boolean supportsFormat(MessagePartFormat format);

    /**
     * The function to serialize Java objects.
     *
     * @return The function to serialize.
     */
    abstract Function<T, byte[]> getSerializer();

    /**
     * The function to deserialize byte[] to Object.
     *
     * @return Function to deserialize.
     */
    abstract <O extends T> BiFunction<byte[], Class<O>, O> getDeserializer();

    /**
     * Serializes an object.
     *
     * @param data Data to serialize.
     * @return The array of bytes in its uncompressed form.
     */
    public byte[] serialize(T data) {
        return getSerializer().apply(data);
    }

    /**
     * Deserializes an array of bytes into a specific Class passed as argument.
     *
     * @param data  The uncompressed array of bytes.
     * @param clazz The Java class to map.
     * @param <O>   The Java object type
     * @return The resulting Java object.
     */
    public <O extends T> O deserialize(byte[] data, Class<O> clazz) {
        BiFunction<byte[], Class<O>, O> bodyReaderFunction = getDeserializer();
        return bodyReaderFunction.apply(data, clazz);
    }

    /**
     * Encodes a Message instance into a byte array.
     *
     * @param message The Message instance to encode.
     * @return The Message serialized.
     */
    public byte[] encodeMessage(MessageSpec message) {
        byte[] header = this.partCodec.encode(message.header());
        byte[] body = this.partCodec.encode(message.body());
        // Sized exactly to both encoded parts, so array() returns the whole frame with no spare
        // bytes. The header part is always written before the body.
        ByteBuffer buffer = ByteBuffer.allocate(header.length + body.length);
        buffer.put(header);
        buffer.put(body);
        return buffer.array();
    }

    /**
     * Decodes a byte array into an pair of Message Parts.
     *
     * @param data The bytes to decode
     * @return The decoded (uncompressed) Message instance
     */
    public MessageSpec decodeMessage(byte[] data) {
        // The input is copied into a read-only buffer, so decoding never changes the caller's
        // array.
        ByteBuffer buffer = ByteBuffer.allocate(data.length).put(data).asReadOnlyBuffer();
        // put() leaves the position at the end, so it must be reset or the first decode would
        // underflow.
        buffer.rewind();

        // Exactly two parts are read back to back. Any bytes after the second part are ignored.
        MessagePart firstPart = this.partCodec.decode(buffer);
        MessagePart secondPart = this.partCodec.decode(buffer);

        // The parts may arrive in either order. The one typed as header is always passed to
        // Message.of as the header.
        return firstPart.type().isHeader() ?
                Message.of(firstPart, secondPart) :
                Message.of(secondPart, firstPart);
    }

}
