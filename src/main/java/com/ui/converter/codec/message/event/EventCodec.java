/*
 * Converts event headers to and from JSON. The base MessageCodec handles the shared fields and
 * this class adds the event name under "name": toJson writes it after writeHeader, and fromJson
 * sets it on the builder from readHeader before build.
 */
package com.ui.converter.codec.message.event;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.new_.super_.event.EventRequestHeader;
import com.ui.new_.super_.event.EventRequestHeaderBuilder;

public class EventCodec extends MessageCodec<EventRequestHeader, EventRequestHeaderBuilder>
{
    private static final String NAME_KEY = "name";

    @Override
    public JsonObject toJson(EventRequestHeader header) {
        return writeHeader(header)
                .add(NAME_KEY, header.name());
    }

    @Override
    public EventRequestHeader fromJson(JsonObject jsonObject) {
        return readHeader(jsonObject)
                .setName(jsonObject.get(NAME_KEY).asString())
                .build();
    }

    @Override
    protected EventRequestHeaderBuilder newBuilder() {
        return new EventRequestHeaderBuilder();
    }
}
