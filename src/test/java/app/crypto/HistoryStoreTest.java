package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryStoreTest {

    private static final OrderRef TOKEN = new OrderRef("token-1");

    private static KeyMaterial4 transaction(int amount) {
        return new KeyMaterial4.Builder()
                .setHeader(new Header("token-1"))
                .setSeed(new byte[]{0, 0, 0, (byte) amount})
                .setHash("Cafe".getBytes())
                .setRoot(new byte[]{(byte) 0xA0, 0, 0, 0, 4})
                .build();
    }

    @Test
    public void transactionHistoryKeepsTheLatestFifteenEntries() {
        HistoryStore store = new HistoryStore(new SharedPrefsStore(RuntimeEnvironment.getApplication(), "history"));

        for (int amount = 1; amount <= HistoryStore.MAX_HISTORY + 1; amount++) {
            store.matchesAgainst(TOKEN, transaction(amount));
        }

        List<KeyMaterial4> entries = store.loadItems(TOKEN);
        assertEquals(HistoryStore.MAX_HISTORY, entries.size());
        KeyMaterial4 oldest = entries.get(0);
        assertArrayEquals(new byte[]{0, 0, 0, 2}, oldest.getSeed());
        assertEquals("token-1", oldest.getHeader().getValue());
        assertArrayEquals("Cafe".getBytes(), oldest.getHash());
        assertArrayEquals(new byte[]{(byte) 0xA0, 0, 0, 0, 4}, oldest.getRoot());
        assertArrayEquals(new byte[]{0, 0, 0, 16}, entries.get(14).getSeed());
    }
}
