/*
 * Maps the four error kinds to fixed integer codes and back.
 */
package com.ui.command.new_.super_.error;

import java.util.Arrays;

public enum ErrorCode {
    UNKNOWN_TYPE(1001),
    UNSUPPORTED(1002),
    NO_REQUEST(1003),
    MISMATCHED_TYPE(1004);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants in order and returns the first whose code matches, so 1003 gives
     * NO_REQUEST; an unmatched number such as 1005 throws UndefinedErrorCodeException.
     */
    public static ErrorCode fromCode(int code) {
        return Arrays.stream(values())
            .filter(errorCode -> errorCode.code == code)
            .findFirst()
            .orElseThrow(() -> new UndefinedErrorCodeException(code));
    }
}
