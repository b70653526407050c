/*
 * Adapts two caller-supplied functions into a byte-level Serializer. serialize turns the object
 * into text with the first function, then encodes it with Utf8Codec. deserialize decodes the bytes
 * with Utf8Codec, then hands the text and target class to the second function.
 */
package com.ui.codec2;

import com.ui.codec3.Utf8Codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public class FunctionSerializer implements Serializer {

    private final Function<Object, String> toJson;
    private final BiFunction<String, Class<?>, Object> fromJson;

    public FunctionSerializer(Function<Object, String> toJson, BiFunction<String, Class<?>, Object> fromJson) {
        this.toJson = toJson;
        this.fromJson = fromJson;
    }

    @Override
    public byte[] serialize(Object obj) {
        String json = toJson.apply(obj);
        return Utf8Codec.encode(json);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(byte[] data, Class<T> clazz) {
        String json = Utf8Codec.decode(data);
        // The cast is unchecked, so a result of the wrong type fails with ClassCastException at
        // the caller's use site.
        return (T) fromJson.apply(json, clazz);
    }
}
