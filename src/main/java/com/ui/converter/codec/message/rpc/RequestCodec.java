/*
 * Converts RPC request headers to and from JSON by storing the action string under "action" beside
 * the shared fields of MessageCodec. fromJson fills the shared fields through readHeader, sets the
 * action and then builds.
 */
package com.ui.converter.codec.message.rpc;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.protocol.message.header.rpc.RequestHeader;
import com.ui.protocol.message.header.rpc.RequestHeaderBuilder;

public class RequestCodec extends MessageCodec<RequestHeader, RequestHeaderBuilder>
{
    private static final String ACTION_KEY = "action";

    @Override
    public JsonObject toJson(RequestHeader header) {
        return writeHeader(header)
                .add(ACTION_KEY, header.action());
    }

    @Override
    public RequestHeader fromJson(JsonObject jsonObject) {
        return readHeader(jsonObject)
                .setAction(jsonObject.get(ACTION_KEY).asString())
                .build();
    }

    @Override
    protected RequestHeaderBuilder newBuilder() {
        return new RequestHeaderBuilder();
    }
}
