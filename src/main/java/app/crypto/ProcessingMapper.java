package app.crypto;

import com.dramevik.wa.api.push.WaRemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Splits a remote message of the wallet server into its parts: one bundle for each entry of its
 * data.
 */
public class ProcessingMapper implements Mapper<WaRemoteMessage, List<KeyBundle>> {

    @Override
    public List<KeyBundle> map(WaRemoteMessage message) {
        List<KeyBundle> bundles = new ArrayList<>();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundles.add(new EntryBundle(entry.getKey(), entry.getValue()));
        }
        return bundles;
    }

    private static final class EntryBundle implements KeyBundle {
        private final String key;
        private final String value;

        private EntryBundle(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
