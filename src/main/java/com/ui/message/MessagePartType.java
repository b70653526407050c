/*
 * Codes the two message parts as single bytes, header as 1 and body as 2, and decodes them back.
 */
package com.ui.message;

import java.util.Arrays;

/**
 * Part of a message, either header or body.
 */
public enum MessagePartType {
    HEADER(1),
    BODY(2);

    private final byte code;

    MessagePartType(final int code) {
        // The narrowing cast requires each code to fit in a byte.
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    public boolean isHeader() {
        return this == HEADER;
    }

    /**
     * Any byte other than 1 or 2, such as 0, throws UnknownPartTypeException.
     */
    public static MessagePartType fromCode(final byte value) {
        return Arrays.stream(values())
                .filter(type -> type.code == value)
                .findFirst()
                .orElseThrow(() -> new UnknownPartTypeException(value));
    }
}
