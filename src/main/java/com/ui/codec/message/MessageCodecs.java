/*
 * Static lookup table from message type to the one shared codec instance for it.
 */
package com.ui.codec.message;

import com.ui.converter.codec.message.command.CommandRequestCodec;
import com.ui.converter.codec.message.command.CommandResponseCodec;
import com.ui.codec.message.error.ErrorCodec;
import com.ui.converter.codec.message.event.EventCodec;
import com.ui.codec.message.http.HttpRequestCodec;
import com.ui.codec.message.http.HttpResponseCodec;
import com.ui.converter.codec.message.log.LogCodec;
import com.ui.converter.codec.message.rpc.RequestCodec;
import com.ui.converter.codec.message.rpc.ResponseCodec;
import com.ui.message.header.MessageHeader;
import com.ui.message.header.MessageType;

import java.util.EnumMap;
import java.util.Map;

public class MessageCodecs
{
    /**
     * EnumMap keyed by type, filled once in the static block. Nine types are registered. Any other
     * type has no entry.
     */
    private static final Map<MessageType, MessageCodec<? extends MessageHeader, ? extends MessageHeader.Builder>> codecsByType;

    static
    {
        codecsByType = new EnumMap<>(MessageType.class);
        codecsByType.put(MessageType.REQUEST, new RequestCodec());
        codecsByType.put(MessageType.RESPONSE, new ResponseCodec());
        codecsByType.put(MessageType.HTTP_REQUEST, new HttpRequestCodec());
        codecsByType.put(MessageType.HTTP_RESPONSE, new HttpResponseCodec());
        codecsByType.put(MessageType.LOG, new LogCodec());
        codecsByType.put(MessageType.EVENT, new EventCodec());
        codecsByType.put(MessageType.ERROR, new ErrorCodec());
        codecsByType.put(MessageType.COMMAND_REQUEST, new CommandRequestCodec());
        codecsByType.put(MessageType.COMMAND_RESPONSE, new CommandResponseCodec());
    }

    /**
     * The unchecked cast lets callers pass any header and builder. The header must still match the
     * codec chosen for its type, or the subclass cast inside toJson fails at run time. An
     * unregistered type returns null.
     */
    @SuppressWarnings("unchecked")
    public MessageCodec<MessageHeader, MessageHeader.Builder> getCodec(MessageType type)
    {
        return (MessageCodec<MessageHeader, MessageHeader.Builder>)codecsByType.get(type);
    }
}
