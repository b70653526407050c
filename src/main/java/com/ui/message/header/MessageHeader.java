package com.ui.message.header;

/**
 * Header common to all message types.
 */
public interface MessageHeader {

    String id();

    MessageType type();

    long timestamp();

    /**
     * Builders set only id and timestamp; each concrete header supplies its own type.
     */
    interface Builder {
        Builder withId(String id);

        Builder withTimestamp(long timestamp);

        MessageHeader build();
    }
}
