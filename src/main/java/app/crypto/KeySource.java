package app.crypto;

import java.util.List;

public interface KeySource {
    Object getName();
    Key provideKey(KeyRequest arg0, List<KeyOption> arg1) throws DecodeException;
}
