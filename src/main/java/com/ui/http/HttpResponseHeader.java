/*
 * Defines an immutable response header carrying a status code and a header map, with the type
 * fixed and instances produced by a generated builder.
 */
package com.ui.http;

import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class HttpResponseHeader implements MessageHeader {

    public abstract int getStatusCode();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.HTTP_RESPONSE;
    }

    /**
     * When no headers are supplied the value is an empty map, never null.
     */
    @Value.Default
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public interface Builder extends MessageHeader.Builder {

    }
}
