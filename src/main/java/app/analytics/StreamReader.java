package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public class StreamReader {
    public static String readStream(InputStream is) throws IOException {
        StringWriter writer = new StringWriter();
        Reader reader = new InputStreamReader(is);
        char[] buffer = new char[4096];
        int length;
        while (-1 != (length = reader.read(buffer)))
            writer.write(buffer, 0, length);
        return writer.toString();
    }
}
