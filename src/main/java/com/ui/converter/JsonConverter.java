/*
 * Handles the JSON part format by handing both serialization and deserialization to the injected
 * Serializer.
 */
package com.ui.converter;

import com.ui.codec2.Serializer;
import com.ui.message.MessagePartFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A converter implementation that serializes objects to json documents.
 */
public class JsonConverter extends MessageConverter<Object> {

    private final Serializer mapper;

    public JsonConverter(Serializer mapper) {
        this.mapper = mapper;
    }

    @Override
    boolean supportsFormat(MessagePartFormat format) {
        return format == MessagePartFormat.JSON;
    }

    @Override
    Function<Object, byte[]> getSerializer() {
        // Binding mapper::serialize throws NullPointerException right here if the constructor was
        // given null.
        return mapper::serialize;
    }

    @Override
    <T> BiFunction<byte[], Class<T>, T> getDeserializer() {
        // The requested class goes straight to the Serializer, which picks the decoded type.
        return mapper::deserialize;
    }

}
