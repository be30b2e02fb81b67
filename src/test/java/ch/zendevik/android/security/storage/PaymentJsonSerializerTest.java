package ch.zendevik.android.security.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.zendevik.android.tracking.model.BillPayment;
import ch.zendevik.android.tracking.model.MobilePayment;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.tracking.model.ServicePayment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stored payment history is read back into the payment kind that each entry names; a broken
 * entry is left out, and a history without payments reads as empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentJsonSerializerTest {

    private static String entry(String type, String amount) {
        return "{\"paymentType\":\"" + type + "\",\"currency\":\"CHF\",\"amount\":\"" + amount + "\","
                + "\"timeStamp\":1700000000000,\"state\":2,\"accountOrMsisdn\":\"0791234567\","
                + "\"ownNumber\":true,\"id\":7,\"referenceNumber\":42,\"operator\":\"op\"}";
    }

    @Test
    public void readsEachPaymentAsTheKindItNames() {
        List<Payment2> payments = new PaymentJsonSerializer().parsePayments("{\"payments\":["
                + entry("VoucherPayment", "20") + "," + entry("TransferMoneyPayment", "12.50") + ","
                + entry("PhoneCreditPayment", "10") + "," + entry("Other", "1") + "]}");

        assertEquals(4, payments.size());
        assertTrue(payments.get(0) instanceof ServicePayment);
        assertTrue(payments.get(1) instanceof MobilePayment);
        assertTrue(payments.get(2) instanceof BillPayment);
        assertEquals(Payment2.class, payments.get(3).getClass());
    }

    @Test
    public void brokenAmountLeavesOutOnlyItsPaymentAndMissingPaymentsReadAsEmpty() {
        List<Payment2> payments = new PaymentJsonSerializer().parsePayments("{\"payments\":["
                + entry("VoucherPayment", "20") + "," + entry("PhoneCreditPayment", "ten") + "]}");
        assertEquals(1, payments.size());
        assertTrue(payments.get(0) instanceof ServicePayment);
        assertTrue(new PaymentJsonSerializer().parsePayments("{}").isEmpty());
        assertTrue(new PaymentJsonSerializer().parsePayments(null).isEmpty());
    }
}
