/*
 * Compresses and decompresses whole byte arrays in memory in zlib format, streaming into a buffer
 * and rethrowing any IOException as an unchecked CodecException.
 */
package com.ui.codec3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

public final class Compressor {
    private Compressor() {}

    public static byte[] compress(byte[] data) {
        try {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                try (DeflaterOutputStream dos = new DeflaterOutputStream(baos)) {
                    dos.write(data);
                    // finish() pushes the remaining deflated bytes into baos before toByteArray,
                    // because the stream is only closed after the return value is taken.
                    dos.finish();
                    return baos.toByteArray();
                }
            }
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    public static byte[] decompress(byte[] data) {
        try {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                try (InflaterOutputStream ios = new InflaterOutputStream(baos)) {
                    ios.write(data);
                    // Same reason: pending inflated output must reach baos first.
                    ios.finish();
                    return baos.toByteArray();
                }
            }
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }
}
