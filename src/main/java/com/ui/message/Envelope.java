/*
 * Pairs a message header with a body of any type, its part format and a compression setting.
 */
package com.ui.message;

import com.ui.message.header.MessageHeader;

import org.immutables.value.Value;

/**
 * Generic model for envelope: header, body, body type and compression.
 */
@Value.Immutable
public abstract class Envelope<T> {

    /**
     * Parameter orders fix the argument order of create: header, body, body type.
     */
    @Value.Parameter(order = 1)
    public abstract MessageHeader getHeader();

    @Value.Parameter(order = 2)
    public abstract T getBody();

    @Value.Parameter(order = 3)
    public abstract MessagePartFormat getBodyType();

    /**
     * Used when no compression is given.
     */
    @Value.Default
    public Compression getCompression() {
        return Compression.DISABLED;
    }
}
