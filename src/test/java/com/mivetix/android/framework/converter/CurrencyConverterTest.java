package com.mivetix.android.framework.converter;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.converter.fragment.CurrencyConverterFragment;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;

import org.junit.Before;
import org.junit.Test;

/**
 * The currency converter converts at the stand-in server's rates.
 */
public class CurrencyConverterTest extends StandInTest {
    private View sheet;

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    private String result() {
        return ((TextView) sheet.findViewById(R.id.convert_result)).getText().toString();
    }

    @Test
    public void anAmountIsConvertedAtTheRatesAndBack() {
        Mivetix.getInstance().displayCurrencyConverter();
        sheet = host.waitForFragment(CurrencyConverterFragment.class).requireView();
        final Spinner from = sheet.findViewById(R.id.currency_name1);
        final Spinner to = sheet.findViewById(R.id.currency_name2);
        host.waitUntil("the currencies", () -> from.getAdapter() != null && from.getAdapter().getCount() == 3);
        from.setSelection(2);
        to.setSelection(0);
        ((TextView) sheet.findViewById(R.id.currency_amount)).setText("100");

        host.waitUntil("100 USD in CHF", () -> result().equals("88.00"));
        host.waitForText("0.8800");
        // The spinners report their selection again at the next layout, and each report converts
        // anew: those answers land before the swap, so that none comes after the swapped one
        host.waitForRequests();
        assertNotNull(((android.widget.ImageView) sheet.findViewById(R.id.swap)).getDrawable());
        sheet.findViewById(R.id.swap).performClick();
        host.waitUntil("100 CHF in USD", () -> result().equals("113.64"));
    }
}
