package com.ui.message;

import com.ui.converter.ProtocolException;

/**
 * Thrown by MessagePartType.fromCode when a byte matches no part code.
 */
public class UnknownPartTypeException extends ProtocolException {
    public UnknownPartTypeException(final byte value) {
        super("MessagePartType '" + value + "' not defined");
    }
}
