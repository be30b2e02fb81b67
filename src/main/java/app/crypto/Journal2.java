package app.crypto;

import java.util.List;

public interface Journal2 {

    void seek(long last);

    long positionOf(Chapter entry);

    void flush();

    List<Chapter> readFrom(long bookmark);
}
