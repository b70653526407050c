/*
 * Defines an immutable log message header with a required level, a meta string defaulting to "{}",
 * and a type fixed to LOG.
 */
package com.ui.log;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class LogRequestHeader implements MessageHeader {

    private static final String DEFAULT_META = "{}";

    public abstract LogLevel getLevel();

    /**
     * Applies only when setMeta was never called on the builder before build.
     */
    @Value.Default
    public String getMeta() {
        return DEFAULT_META;
    }

    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.LOG;
    }

    public interface LogRequestHeaderValue extends Builder {
    }
}
