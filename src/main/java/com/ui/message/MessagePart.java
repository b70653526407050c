/*
 * One message part: its type, format, compressed flag and raw bytes; Immutables generates a
 * private implementation.
 */
package com.ui.message;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class MessagePart {

    public abstract MessagePartType type();

    public abstract MessagePartFormat format();

    public abstract boolean compressed();

    public abstract byte[] data();
}
