/*
 * Immutable command request header holding only the common id and timestamp, with its type fixed
 * to COMMAND_REQUEST; its builder refuses to build until both are set.
 */
package com.ui.command.new_.super_.header;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
@Value.Immutable
public abstract class CommandRequest implements MessageHeader {

    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.COMMAND_REQUEST;
    }

    public interface CommandRequestView extends MessageHeader.Builder {

    }
}
