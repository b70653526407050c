/*
 * Shared helpers for the HTTP request and response codecs, turning a string header map into JSON
 * text and back. Encoding yields a JSON string value, while decoding accepts either that string
 * form or a plain JSON object.
 */
package com.ui.codec.message.http;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.eclipsesource.json.ParseException;
import com.ui.codec.message.MessageCodec;
import com.ui.message.header.MessageHeader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract class HttpMessageCodec<T extends MessageHeader,U extends MessageHeader.Builder> extends MessageCodec<T, U>
{
    static final String HEADERS_KEY = "headers";

    /**
     * Returns JSON text, not an object, so the caller stores headers as one string value. For
     * example, {Accept=text/plain} becomes the string {"Accept":"text/plain"}.
     */
    String encodeHeaders(Map<String,String> headers)
    {
        JsonObject jsonHeaders = Json.object();
        headers.forEach(jsonHeaders::add);
        return jsonHeaders.toString();
    }

    Map<String,String> decodeHeaders(JsonValue headers)
    {
        // Headers are written as a JSON string by encodeHeaders, so unwrap that form first
        if (headers.isString())
        {
            try
            {
                headers = Json.parse(headers.asString());
            }
            catch (ParseException e)
            {
                // Unparseable header text yields an empty map instead of an exception.
                return Collections.emptyMap();
            }
        }

        // Any value that is not an object, such as a number or an array, also decodes to no
        // headers.
        if (!headers.isObject()) return Collections.emptyMap();

        JsonObject headersJsonObject = headers.asObject();

        Map<String,String> headerMap = new HashMap<>(headersJsonObject.size());

        // Every header value must be a JSON string, or asString throws. If a name repeats, the
        // last value wins in the HashMap.
        headersJsonObject.forEach(header-> headerMap.put(header.getName(), header.getValue().asString()));

        return headerMap;
    }
}
