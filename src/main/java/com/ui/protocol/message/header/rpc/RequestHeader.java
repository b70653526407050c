/*
 * Immutable request header adding a required action; its builder refuses build until id, timestamp
 * and action are all set.
 */
package com.ui.protocol.message.header.rpc;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class RequestHeader implements MessageHeader {
    public abstract String action();

    /**
     * Derived, so the built value stores REQUEST and the builder has no setter for it.
     */
    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.REQUEST;
    }

    public interface RequestHeaderFields extends Builder{}
}
