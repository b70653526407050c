/*
 * Maps an HTTP request header to JSON as the common fields plus method, path and an encoded
 * headers string, and rebuilds it the same way.
 */
package com.ui.codec.message.http;

import com.eclipsesource.json.JsonObject;
import com.ui.http.HttpMethod;
import com.ui.http.HttpRequestHeader;
import com.ui.http.HttpRequestHeaderBuilder;

public class HttpRequestCodec extends HttpMessageCodec<HttpRequestHeader,HttpRequestHeaderBuilder>
{
    private static final String METHOD_KEY = "method";
    private static final String PATH_KEY = "path";

    @Override
    public JsonObject toJson(HttpRequestHeader header) {
        // The method is written with toString and read back with HttpMethod.fromString, so those
        // two must stay inverse.
        return writeHeader(header)
                .add(METHOD_KEY, header.method().toString())
                .add(PATH_KEY, header.path())
                .add(HEADERS_KEY, encodeHeaders(header.headers()));
    }

    @Override
    public HttpRequestHeader fromJson(JsonObject jsonObject) {
        // Headers pass through decodeHeaders, so a malformed or non-object headers value becomes
        // an empty map, while a missing method or path fails at get/asString.
        return readHeader(jsonObject)
                .setMethod(HttpMethod.fromString(jsonObject.get(METHOD_KEY).asString()))
                .setPath(jsonObject.get(PATH_KEY).asString())
                .setHeaders(decodeHeaders(jsonObject.get(HEADERS_KEY)))
                .build();
    }

    @Override
    protected HttpRequestHeaderBuilder newBuilder() {
        return new HttpRequestHeaderBuilder();
    }
}
