/*
 * Immutable response header adding error text and code; its builder refuses build until id,
 * timestamp, error and errorCode are all set.
 */
package com.ui.protocol.message.header.rpc;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class ResponseHeader implements MessageHeader {
    public abstract String error();
    /**
     * The builder tracks this by a bit, not by value, so 0 counts as set.
     */
    public abstract int errorCode();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.RESPONSE;
    }

    public interface ResponseHeaderFields extends Builder{ }
}
