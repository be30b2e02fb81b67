package ch.zendevik.android.core.util;

import android.view.View;

import butterknife.ButterKnife;

import ch.zendevik.android.qrbill.Bill;
import ch.zendevik.android.service.payment.model.bill.Transaction2;

public final class ViewBinder {
    /**
     * Static entry point, bound from mfjava when the class initializes.
     */
    public static native void a(Bill bill, Transaction2 transaction, View view);

    public static void bind(View view) {
        ButterKnife.bind(view);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
