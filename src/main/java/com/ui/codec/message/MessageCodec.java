/*
 * Abstract base for converting message headers to and from flat JSON objects. Subclasses implement
 * toJson and fromJson by extending the shared fields that writeHeader emits and that readHeader
 * loads into a fresh builder from newBuilder.
 */
package com.ui.codec.message;

import com.eclipsesource.json.JsonObject;
import com.ui.message.header.MessageHeader;

public abstract class MessageCodec<T extends MessageHeader, U extends MessageHeader.Builder>
{
    public static final String TYPE_KEY = "type";

    private static final String ID_KEY = "id";
    private static final String TIMESTAMP_KEY = "timestamp";

    public abstract JsonObject toJson(T header);
    public abstract T fromJson(JsonObject jsonObject);

    /**
     * Called once per readHeader call, so each decode fills its own builder.
     */
    protected abstract U newBuilder();

    protected JsonObject writeHeader(T header)
    {
        return new JsonObject()
                .add(ID_KEY, header.id())
                .add(TYPE_KEY, header.type().toString())
                .add(TIMESTAMP_KEY, header.timestamp());
    }

    /**
     * Sets only id and timestamp. The type key written by writeHeader is not read back here. A
     * missing or wrongly typed id or timestamp fails at the get/as call.
     */
    protected U readHeader(JsonObject json)
    {
        U builder = newBuilder();
        builder.withId(json.get(ID_KEY).asString())
                .withTimestamp(json.get(TIMESTAMP_KEY).asLong());

        return builder;
    }
}
