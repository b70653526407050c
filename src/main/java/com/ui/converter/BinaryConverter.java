/*
 * Handles the BINARY part format by passing byte arrays through unchanged in both directions.
 */
package com.ui.converter;

import com.ui.message.MessagePartFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The binary converter implementation.
 */
public class BinaryConverter extends MessageConverter<byte[]> {

    @Override
    boolean supportsFormat(MessagePartFormat format) {
        return format == MessagePartFormat.BINARY;
    }

    @Override
    Function<byte[], byte[]> getSerializer() {
        return Function.identity();
    }

    @Override
    BiFunction<byte[], Class<?>, byte[]> getDeserializer() {
        // The target class is ignored, and the returned array is the same instance that came in,
        // not a copy.
        return (bytes, clazz) -> bytes;
    }

}
