/*
 * Defines an immutable HTTP request message header with a required method and path, headers
 * defaulting to an empty map, and a type fixed to HTTP_REQUEST; the generated
 * HttpRequestHeaderBuilder checks and assembles these.
 */
package com.ui.http;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class HttpRequestHeader implements MessageHeader {

    public abstract HttpMethod method();

    public abstract String path();

    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.HTTP_REQUEST;
    }

    /**
     * Used only when the builder never had headers put or set; the result is then copied into an
     * unmodifiable map.
     */
    @Value.Default
    public Map<String, String> headers() {
        return Collections.emptyMap();
    }

    public interface HttpRequestHeaderValue extends Builder {
    }

}
