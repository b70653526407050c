package com.ui.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Compression {
    DISABLED(Collections.emptyList()),
    COMPRESS_HEADER(Collections.singletonList(MessagePartType.HEADER)),
    COMPRESS_BODY(Collections.singletonList(MessagePartType.BODY)),
    COMPRESS_ALL_PARTS(Arrays.asList(MessagePartType.HEADER, MessagePartType.BODY));

    private final List<MessagePartType> parts;

    Compression(List<MessagePartType> partsToCompress) {
        this.parts = partsToCompress;
    }

    /**
     * Checks if the current compression setting is applicable for the specified message part type.
     *
     * @param messagePartType the type of the message part to check
     * @return true if the compression setting is applicable for the message part type, false otherwise
     */
    public boolean compresses(MessagePartType messagePartType) {
        // DISABLED holds an empty list, so it answers false for every part type.
        return this.parts.contains(messagePartType);
    }

    /**
     * Returns the appropriate {@link Compression} setting based on whether the header and/or body are compressed.
     *
     * @param headerCompressed a boolean indicating whether the header is compressed
     * @param bodyCompressed   a boolean indicating whether the body is compressed
     * @return the corresponding {@link Compression} enum value
     */
    public static Compression of(boolean headerCompressed, boolean bodyCompressed) {
        // The both-parts case must be tested first, because either single-flag branch would
        // otherwise catch it. For example, of(true, false) gives COMPRESS_HEADER and of(true,
        // true) gives COMPRESS_ALL_PARTS.
        if (headerCompressed && bodyCompressed) {
            return COMPRESS_ALL_PARTS;
        } else if (bodyCompressed) {
            return COMPRESS_BODY;
        } else if (headerCompressed) {
            return COMPRESS_HEADER;
        } else {
            return DISABLED;
        }
    }
}
