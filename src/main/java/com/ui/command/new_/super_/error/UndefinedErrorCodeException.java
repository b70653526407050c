/*
 * Protocol exception for an integer that matches no ErrorCode constant; its message quotes that
 * integer.
 */
package com.ui.command.new_.super_.error;

import com.ui.converter.ProtocolException;

public class UndefinedErrorCodeException extends ProtocolException {

    public UndefinedErrorCodeException(int errorCode) {
        super("ErrorCode '" + errorCode + "' not defined");
    }
}
