/*
 * Immutable command response header that adds an exit code to id and timestamp, with its type
 * fixed to COMMAND_RESPONSE.
 */
package com.ui.command.new_.super_.header;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
@Value.Immutable
public abstract class CommandResponse implements MessageHeader {

    /**
     * Required: the builder tracks it with its own init bit, so building without setting it throws
     * IllegalStateException even though the field defaults to zero.
     */
    public abstract long getExitCode();

    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.COMMAND_RESPONSE;
    }

    public interface CommandResponseView extends MessageHeader.Builder {

    }
}
