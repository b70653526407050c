package com.ui.log;

import java.util.Arrays;

public enum LogLevel {
    DEBUG("DEBUG"),
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    private final String text;

    LogLevel(final String levelStr) {
        this.text = levelStr;
    }

    /**
     * Returns the wire text, so fromString(level.toString()) gives the same constant back.
     */
    @Override
    public String toString() {
        return text;
    }

    /**
     * Exact, case-sensitive match on the wire text; null or unknown text throws.
     */
    public static LogLevel fromString(final String levelStr) {
        return Arrays.stream(values())
                .filter(level -> level.text.equals(levelStr))
                .findFirst()
                .orElseThrow(() -> new UnknownLogLevelException(levelStr));
    }
}
