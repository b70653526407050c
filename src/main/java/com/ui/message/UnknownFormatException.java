/*
 * Thrown for a byte with no known message part format, which is quoted in the message.
 */
package com.ui.message;

import com.ui.converter.ProtocolException;

public class UnknownFormatException extends ProtocolException {
    public UnknownFormatException(byte value) {
        super("MessagePartFormat '" + value + "' not defined");
    }
}
