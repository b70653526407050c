/*
 * Converts command request headers to and from JSON. The header has no fields beyond the shared
 * ones that the base MessageCodec writes and reads, so toJson and fromJson only delegate, and
 * newBuilder supplies the concrete builder that readHeader fills.
 */
package com.ui.converter.codec.message.command;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.command.new_.super_.header.CommandRequest;
import com.ui.command.new_.super_.header.CommandRequestHeaderBuilder;

public class CommandRequestCodec extends MessageCodec<CommandRequest, CommandRequestHeaderBuilder>
{
    @Override
    public JsonObject toJson(CommandRequest header) {
        return writeHeader(header);
    }

    @Override
    public CommandRequest fromJson(JsonObject jsonObject) {
        return readHeader(jsonObject)
                .build();
    }

    @Override
    protected CommandRequestHeaderBuilder newBuilder() {
        return new CommandRequestHeaderBuilder();
    }
}
