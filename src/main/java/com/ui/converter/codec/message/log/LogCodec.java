/*
 * Converts log headers to and from JSON by adding a level and a meta string to the shared fields
 * that MessageCodec writes and reads.
 */
package com.ui.converter.codec.message.log;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.log.LogLevel;
import com.ui.log.LogRequestHeader;
import com.ui.log.LogRequestHeaderBuilder;

public class LogCodec extends MessageCodec<LogRequestHeader, LogRequestHeaderBuilder>
{
    private static final String LEVEL_KEY = "level";
    private static final String META_KEY = "meta";

    @Override
    public JsonObject toJson(LogRequestHeader header) {
        // The level is written with toString and read back with fromString, which needs the exact
        // text, so "info" in lowercase is rejected; meta travels as a plain string even when it
        // holds JSON.
        return writeHeader(header)
                .add(LEVEL_KEY, header.getLevel().toString())
                .add(META_KEY, header.getMeta());
    }

    @Override
    public LogRequestHeader fromJson(JsonObject jsonObject) {
        return readHeader(jsonObject)
                .setLevel(LogLevel.fromString(jsonObject.get(LEVEL_KEY).asString()))
                .setMeta(jsonObject.get(META_KEY).asString())
                .build();
    }

    @Override
    protected LogRequestHeaderBuilder newBuilder() {
        return new LogRequestHeaderBuilder();
    }
}
