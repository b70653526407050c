/*
 * Immutable event header adding a required name; its builder refuses build until id, timestamp and
 * name are all set.
 */
package com.ui.new_.super_.event;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class EventRequestHeader implements MessageHeader {
    public abstract String name();

    /**
     * Derived, so the built value stores EVENT and the builder has no setter for it.
     */
    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.EVENT;
    }

    public interface EventRequestHeaderFields extends Builder{}
  }
