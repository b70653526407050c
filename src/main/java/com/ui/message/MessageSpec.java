/*
 * Pairs a header part with a body part, which is also the generated factory's argument order.
 */
package com.ui.message;

import org.immutables.value.Value;

@Value.Immutable
public abstract class MessageSpec {

    @Value.Parameter(order = 1)
    public abstract MessagePart header();

    @Value.Parameter(order = 2)
    public abstract MessagePart body();
}
