/*
 * Signals a protocol error when a method name matches no HttpMethod constant.
 */
package com.ui.http;

import com.ui.converter.ProtocolException;

public class UnknownHttpMethodException extends ProtocolException {
    public UnknownHttpMethodException(final String method) {
        super("HttpMethod '" + method + "' not defined");
    }
}
