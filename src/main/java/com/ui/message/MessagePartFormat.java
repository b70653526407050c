package com.ui.message;

import java.util.Arrays;

public enum MessagePartFormat {
    /**
     * Represents a message part in the JSON format.
     */
    JSON(1),

    /**
     * Represents a message part in the String format.
     */
    STRING(2),

    /**
     * Represents a message part in the generic binary format.
     */
    BINARY(3);

    private final byte code;

    MessagePartFormat(int code) {
        // Codes are stored as bytes, so any new constant needs a code from -128 to 127 that no
        // other constant uses.
        this.code = (byte) code;
    }

    /**
     * Returns the code representing this {@link MessagePartFormat}.
     *
     * @return the code
     */
    public byte getCode() {
        return this.code;
    }

    /**
     * Retrieves the {@link MessagePartFormat} associated with a specific code.
     *
     * @param value the code to retrieve the {@link MessagePartFormat} for
     * @return the {@link MessagePartFormat} associated with the code
     * @throws UnknownFormatException if the code is not associated with any {@link MessagePartFormat}
     */
    public static MessagePartFormat fromCode(byte value) {
        // An unmatched code, such as 0, throws UnknownFormatException rather than returning null.
        return Arrays.stream(values())
            .filter(format -> format.code == value)
            .findFirst()
            .orElseThrow(() -> new UnknownFormatException(value));
    }
}
