/*
 * Converts RPC response headers to and from JSON by adding an error message and a numeric error
 * code to the shared fields of MessageCodec.
 */
package com.ui.converter.codec.message.rpc;

import com.eclipsesource.json.JsonObject;
import com.ui.codec.message.MessageCodec;
import com.ui.protocol.message.header.rpc.ResponseHeader;
import com.ui.protocol.message.header.rpc.ResponseHeaderBuilder;

public class ResponseCodec extends MessageCodec<ResponseHeader, ResponseHeaderBuilder>
{
    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";

    @Override
    public JsonObject toJson(ResponseHeader header) {
        return writeHeader(header)
                .add(ERROR_KEY, header.error())
                .add(ERROR_CODE_KEY, header.errorCode());
    }

    /**
     * Both keys are read back under the same names they were written with, and both must be
     * present; errorCode comes back through asInt, as with the code 7 in the tests.
     */
    @Override
    public ResponseHeader fromJson(JsonObject jsonObject) {
        return readHeader(jsonObject)
                .setError(jsonObject.get(ERROR_KEY).asString())
                .setErrorCode(jsonObject.get(ERROR_CODE_KEY).asInt())
                .build();
    }

    @Override
    protected ResponseHeaderBuilder newBuilder() {
        return new ResponseHeaderBuilder();
    }
}
