package ch.zendevik.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

/**
 * Stored payments name their currency by code; the lookup must not depend on the device language.
 */
public class CurrencyTest {

    @Test
    public void findsCurrencyByCodeInAnyCaseAndLocale() {
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr", "TR"));
            assertEquals(Currency.IDR, Currency.fromCode("idr"));
            assertEquals(Currency.CHF, Currency.fromCode("CHF"));
            assertNull(Currency.fromCode("XYZ"));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
