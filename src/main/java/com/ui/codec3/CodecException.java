/*
 * Wraps a lower-level cause as a ProtocolException for codec failures.
 */
package com.ui.codec3;

import com.ui.converter.ProtocolException;

public class CodecException extends ProtocolException {
    public CodecException(Throwable cause) {
        super(cause);
    }
}
