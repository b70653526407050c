package com.ui.converter;

import com.ui.message.Envelope;
import com.ui.message.header.MessageHeader;

/**
 * Default interface for serialization and deserialization.
 */
public interface EnvelopeCodec {

    /**
     * Serializes an instance of BinmeEnvelope.
     *
     * @param protocolMessage The instance to serialize.
     * @param <T>             The content type.
     * @return The array containing the serialized data.
     */
    <T> byte[] serialize(Envelope<T> protocolMessage);

    /**
     * Deserializes a byte array to BinmeEnvelope.
     *
     * @param data      The array of bytes to process.
     * @param encClazz  The class of the body to deserialize.
     * @param <T>       The content type.
     * @return  An instance of BinmeEnvelope.
     */
    <T> Envelope<T> deserialize(byte[] data, Class<T> encClazz);

    /**
     * Deserializes the header portion of the payload.
     * @param binmeMessage  The message to deserialize
     * @return  The header.
     */
    MessageHeader deserializeHeader(byte[] binmeMessage);

}
