package app.crypto;

import java.util.Map;

public interface KeyValueStore {
    boolean containsKey(String arg0);
    Map<String, String> getAll();
    boolean isEnabled();
    String lookup(String arg0, String arg1);
    boolean matches(String arg0, String arg1);
}
