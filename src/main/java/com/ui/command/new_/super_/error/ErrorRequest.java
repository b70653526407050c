/*
 * Immutable error header that carries a message text and an ErrorCode, with its type fixed to
 * ERROR. A private value class, made through a builder implementing ErrorRequestView, implements
 * it.
 */
package com.ui.command.new_.super_.error;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
@Value.Immutable
public abstract class ErrorRequest implements MessageHeader {

    public abstract String getError();
    public abstract ErrorCode getErrorCode();

    /**
     * Derived, so the value class computes this once in its constructor instead of taking it from
     * the builder.
     */
    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.ERROR;
    }

    public interface ErrorRequestView extends MessageHeader.Builder {

    }
}
