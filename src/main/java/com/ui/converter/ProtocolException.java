package com.ui.converter;

/**
 * Base of every error the protocol raises. Unchecked, so lookups such as fromCode and fromString
 * throw it without declaring it.
 */
public class ProtocolException extends RuntimeException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
