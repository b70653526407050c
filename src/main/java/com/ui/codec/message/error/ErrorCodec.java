/*
 * Serializes error messages as the common header fields plus an error text and a numeric error
 * code.
 */
package com.ui.codec.message.error;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.command.new_.super_.error.ErrorCode;
import com.ui.command.new_.super_.error.ErrorRequest;
import com.ui.command.new_.super_.error.ErrorRequestHeaderBuilder;

public class ErrorCodec extends MessageCodec<ErrorRequest, ErrorRequestHeaderBuilder>
{
    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";

    @Override
    public JsonObject toJson(ErrorRequest header) {
        // The error code is stored as its integer code rather than its enum name, so decoding must
        // map it back through fromCode.
        return writeHeader(header)
                .add(ERROR_KEY, header.getError())
                .add(ERROR_CODE_KEY, header.getErrorCode().getCode());
    }

    @Override
    public ErrorRequest fromJson(JsonObject jsonObject) {
        // Both extra keys must be present with the right JSON types, or get/asString/asInt fails.
        // The int is turned back into an ErrorCode by ErrorCode.fromCode.
        return readHeader(jsonObject)
                .setError(jsonObject.get(ERROR_KEY).asString())
                .setErrorCode(ErrorCode.fromCode(jsonObject.get(ERROR_CODE_KEY).asInt()))
                .build();
    }

    @Override
    protected ErrorRequestHeaderBuilder newBuilder() {
        return new ErrorRequestHeaderBuilder();
    }
}
