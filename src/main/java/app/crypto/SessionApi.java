package app.crypto;

import java.util.Map;

public interface SessionApi {
    Try<Boolean> containsEntryAsync(String arg0, String arg1);
    Try<Boolean> containsKeyAsync(String arg0);
    Try<Map<String, String>> getAllAsync();
    Try<String> getValueAsync(String arg0, String arg1);
    Try<Boolean> isEmptyAsync();
}
