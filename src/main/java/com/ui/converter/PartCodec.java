package com.ui.converter;

import com.ui.message.MessagePart;
import com.ui.message.MessagePartBuilder;
import com.ui.message.MessagePartFormat;
import com.ui.message.MessagePartType;
import com.ui.codec3.Compressor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

class PartCodec {

    /**
     * Each part starts with an 8-byte frame: type code, format code, compression flag, padding,
     * then a 4-byte big-endian length.
     */
    private static final int HEADER_SIZE = 8;

    private static final byte PADDING_BYTE = (byte) 0;
    private static final int COMPRESSED_FLAG = 1;

    /**
     * Encodes an instance of MessagePart into a byte array.
     *
     * @param part The MessagePart instance.
     * @return The encoded part instance (as byte array).
     */
    byte[] encode(MessagePart part) {
        byte[] uncompressedData = part.data();
        boolean shouldCompress = part.compressed();
        byte[] data = shouldCompress ?
                Compressor.compress(uncompressedData) :
                uncompressedData;
        // For example, a 10-byte stored payload gives an 18-byte part.
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_SIZE + data.length);
        buffer.put(part.type().getCode());
        buffer.put(part.format().getCode());
        buffer.put((byte) (shouldCompress ? COMPRESSED_FLAG : PADDING_BYTE));
        buffer.put(PADDING_BYTE); // Padding byte
        // This is the length of the stored bytes, so it is the compressed size when compression is
        // on.
        buffer.putInt(data.length);
        buffer.put(data);
        return buffer.array();
    }

    /**
     * Decodes a MessagePart object from its array of bytes.
     *
     * @param buffer A byte buffer pointing to the data
     * @return The decoded MessagePart object
     */
    MessagePart decode(ByteBuffer buffer) {
        MessagePartType type = MessagePartType.fromCode(buffer.get());
        MessagePartFormat format = MessagePartFormat.fromCode(buffer.get());
        // Any flag value other than 1 is read as uncompressed.
        boolean shouldDecompress = buffer.get() == COMPRESSED_FLAG;
        buffer.position(buffer.position() + 1); // Skip padding byte
        int partLength = buffer.getInt();
        // Negative or over-long lengths are rejected before allocating, so a corrupt length cannot
        // force a huge array or a read past the buffer.
        if (partLength < 0 || partLength > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] rawData = new byte[partLength];
        buffer.get(rawData);
        byte[] decompressedData = shouldDecompress ? Compressor.decompress(rawData) : rawData;
        // The compressed flag is kept while the data is already decompressed, so encoding this
        // part again compresses it anew.
        return new MessagePartBuilder()
                .setType(type)
                .setFormat(format)
                .setCompressed(shouldDecompress)
                .setData(decompressedData).build();
    }


}
