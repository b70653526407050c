/*
 * Thrown when no converter in the pool supports a requested part format.
 */
package com.ui.converter;

import com.ui.message.MessagePartFormat;

public class ConverterNotFoundException extends ProtocolException {

    public ConverterNotFoundException(MessagePartFormat partFormat) {
        super("BinmeConverter not found for MessagePartFormat." + partFormat);
    }

}
