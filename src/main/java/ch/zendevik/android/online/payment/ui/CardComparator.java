/*
 * Comparator for an OnlinePaymentFragment's EPayCardModel entries; compare gets raw Objects with
 * no compile-time type check, a takes typed cards, and both are native.
 */
package ch.zendevik.android.online.payment.ui;

import ch.zendevik.android.online.payment.model.EPayCardModel;

import java.util.Comparator;

class CardComparator implements Comparator {

    final OnlinePaymentFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    CardComparator(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    public native int a(EPayCardModel card1, EPayCardModel card2);

    public native @Override
    int compare(Object p1, Object p2);
}
