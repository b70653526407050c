/*
 * Maps an HTTP response header to JSON as the common fields plus an integer status code and the
 * encoded headers string.
 */
package com.ui.codec.message.http;

import com.eclipsesource.json.JsonObject;
import com.ui.http.HttpResponseHeader;
import com.ui.http.HttpResponseHeaderBuilder;

public class HttpResponseCodec extends HttpMessageCodec<HttpResponseHeader,HttpResponseHeaderBuilder> {
    private static final String STATUS_CODE_KEY = "statusCode";

    @Override
    public JsonObject toJson(HttpResponseHeader header) {
        // The headers map becomes a JSON-text string through encodeHeaders, which is the string
        // form decodeHeaders unwraps.
        return writeHeader(header)
                .add(STATUS_CODE_KEY, header.getStatusCode())
                .add(HEADERS_KEY, encodeHeaders(header.getHeaders()));
    }

    @Override
    public HttpResponseHeader fromJson(JsonObject jsonObject) {
        // A missing or non-numeric statusCode fails at asInt. Bad header data decodes to an empty
        // map.
        return readHeader(jsonObject)
                .withStatusCode(jsonObject.get(STATUS_CODE_KEY).asInt())
                .setHeaders(decodeHeaders(jsonObject.get(HEADERS_KEY)))
                .build();
    }

    @Override
    protected HttpResponseHeaderBuilder newBuilder() {
        return new HttpResponseHeaderBuilder();
    }
}
