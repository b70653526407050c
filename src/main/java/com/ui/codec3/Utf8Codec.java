/*
 * Converts between strings and UTF-8 bytes; decode substitutes replacement characters for
 * malformed byte sequences instead of throwing.
 */
package com.ui.codec3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    private static final Charset charset = StandardCharsets.UTF_8;

    private Utf8Codec() {
    }

    public static byte[] encode(String str) {
        return str.getBytes(charset);
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, charset);
    }
}
