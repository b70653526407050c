/*
 * Shows a full round trip: a log header with an id, the current time and the INFO level is wrapped
 * with a string body under body-only compression. BinmeConverter turns the envelope into bytes,
 * prints their count, then decodes them with String as the expected body class and prints the
 * result.
 */
import com.ui.converter.BinmeConverter;
import com.ui.log.LogLevel;
import com.ui.message.Compression;
import com.ui.message.Envelope;
import com.ui.message.header.MessageHeader;
import com.ui.message.header.Messages;

/**
 * Builds a log message, serializes it with a compressed body and reads it back.
 */
public class Example {
    public static void main(String[] args) {
        MessageHeader header = Messages.logRequestHeaderBuilder()
                .withId("example-1")
                .withTimestamp(System.currentTimeMillis())
                .setLevel(LogLevel.INFO)
                .build();
        Envelope<String> envelope = Messages.string(header, "Hello, hello, hello, hello!", Compression.COMPRESS_BODY);

        BinmeConverter converter = new BinmeConverter();
        byte[] bytes = converter.serialize(envelope);
        System.out.println("Serialized to " + bytes.length + " bytes");

        Envelope<String> decoded = converter.deserialize(bytes, String.class);
        System.out.println("Read back: " + decoded);
    }
}
