package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream that writes each value in its compacted (distinguished) form.
 */
public class ObjectStreamWriter extends StreamEncoder {

    public ObjectStreamWriter(OutputStream out) {
        super(out);
    }

    @Override
    public void writeObject(Resolver res) throws IOException {
        if (res == null) {
            throw new IOException("null object detected");
        }
        res.resolve().compact().writeTo(this);
    }

    @Override
    public StreamEncoder createFramer() {
        return this;
    }
}
