/*
 * Signals a protocol error for log level text that matches no defined level.
 */
package com.ui.log;

import com.ui.converter.ProtocolException;

public class UnknownLogLevelException extends ProtocolException {
    public UnknownLogLevelException(String levelStr) {
        super("LogLevel '" + levelStr + "' not defined");
    }
}
