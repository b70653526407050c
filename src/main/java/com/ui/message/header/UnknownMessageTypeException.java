/*
 * Signals a protocol error when text matches no MessageType wire value.
 */
package com.ui.message.header;

import com.ui.converter.ProtocolException;

public class UnknownMessageTypeException extends ProtocolException {
    public UnknownMessageTypeException(final String typeStr) {
        super("MessageType '" + typeStr + "' not defined");
    }
}
