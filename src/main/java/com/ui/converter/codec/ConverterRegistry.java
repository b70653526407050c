package com.ui.converter.codec;

import com.ui.converter.BinaryConverter;
import com.ui.converter.JsonConverter;
import com.ui.converter.MessageConverter;
import com.ui.converter.StringConverter;
import com.ui.codec2.FunctionSerializer;
import com.ui.message.MessagePartFormat;

import java.util.EnumMap;
import java.util.Map;

public class ConverterRegistry {
    private static final Map<MessagePartFormat, MessageConverter<?>> converters = new EnumMap<>(MessagePartFormat.class);

    static {
        // Filled once at class load and shared by every instance, since the map is static.
        converters.put(MessagePartFormat.JSON, createJsonConverter());
        converters.put(MessagePartFormat.STRING, new StringConverter());
        converters.put(MessagePartFormat.BINARY, new BinaryConverter());
    }

    public MessageConverter<Object> getConverter(MessagePartFormat format) {
        // Returns null for any format not registered above. The cast is unchecked, so callers must
        // pass values of the type the chosen converter really handles.
        return (MessageConverter<Object>) converters.get(format);
    }

    private static JsonConverter createJsonConverter() {
        // Serializer that passes strings through unchanged in both directions
        return new JsonConverter(new FunctionSerializer(obj -> (String) obj, (s, clazz) -> s));
    }
}
