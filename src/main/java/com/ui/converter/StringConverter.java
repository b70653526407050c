/*
 * Handles the STRING part format, turning text into UTF-8 bytes and back.
 */
package com.ui.converter;

import com.ui.message.MessagePartFormat;
import com.ui.codec3.Utf8Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The Message converter implementation for plain String content.
 */
public class StringConverter extends MessageConverter<String> {

    @Override
    boolean supportsFormat(MessagePartFormat format) {
        return format == MessagePartFormat.STRING;
    }

    @Override
    Function<String, byte[]> getSerializer() {
        return Utf8Codec::encode;
    }

    @Override
    BiFunction<byte[], Class<String>, String> getDeserializer() {
        // The class argument is ignored; decoding always yields a String, since the converter's
        // type bound already fixes the result type.
        return (bytes, clazz) -> Utf8Codec.decode(bytes);
    }

}
