/*
 * Converts objects to bytes and back, given the target class when decoding.
 */
package com.ui.codec2;

public interface Serializer {
    byte[] serialize(Object obj);
    <T> T deserialize(byte[] data, Class<T> clazz);
}
