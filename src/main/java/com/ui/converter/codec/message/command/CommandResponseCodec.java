/*
 * Converts command response headers to and from JSON by adding an exitCode number to the shared
 * fields that the base MessageCodec writes and reads.
 */
package com.ui.converter.codec.message.command;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.command.new_.super_.header.CommandResponse;
import com.ui.command.new_.super_.header.CommandResponseHeaderBuilder;

public class CommandResponseCodec extends MessageCodec<CommandResponse, CommandResponseHeaderBuilder>
{
    private static final String EXIT_CODE_KEY = "exitCode";

    @Override
    public JsonObject toJson(CommandResponse header) {
        return writeHeader(header)
                .add(EXIT_CODE_KEY, header.getExitCode());
    }

    @Override
    public CommandResponse fromJson(JsonObject jsonObject) {
        // The exit code is read as a long, so values past the int range, such as 3,000,000,000,
        // come back unchanged; if the exitCode key is missing, get yields null and the chain
        // fails.
        return readHeader(jsonObject)
                .setExitCode(jsonObject.get(EXIT_CODE_KEY).asLong())
                .build();
    }

    @Override
    protected CommandResponseHeaderBuilder newBuilder() {
        return new CommandResponseHeaderBuilder();
    }
}
