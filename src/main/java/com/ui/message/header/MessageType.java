/*
 * Lists every message kind with its wire text, which toString returns and fromString parses.
 */
package com.ui.message.header;

import java.util.Arrays;

public enum MessageType {
    REQUEST("request"),
    RESPONSE("response"),
    HTTP_REQUEST("httpRequest"),
    HTTP_RESPONSE("httpResponse"),
    LOG("log"),
    EVENT("event"),
    ERROR("error"),
    /**
     * Command kinds use the shorter texts cmd and cmdResponse.
     */
    COMMAND_REQUEST("cmd"),
    COMMAND_RESPONSE("cmdResponse");

    private final String text;

    MessageType(final String typeStr) {
        this.text = typeStr;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Lookup compares text exactly, so "HTTP_RESPONSE" fails while "httpResponse" succeeds;
     * unmatched or null input throws UnknownMessageTypeException.
     */
    public static MessageType fromString(final String typeStr) {
        return Arrays.stream(values())
                .filter(type -> type.text.equals(typeStr))
                .findFirst()
                .orElseThrow(() -> new UnknownMessageTypeException(typeStr));
    }
}
