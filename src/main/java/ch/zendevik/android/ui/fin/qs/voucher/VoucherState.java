/*
 * Holds a voucher selection around a required RecordList: a VoucherProvider, two strings and a
 * selected flag, with native accessors whose types match those fields. The constructor rejects a
 * null RecordList through Validate.notNull, which throws NullPointerException, so every instance
 * has a model. VoucherPaymentPresenter reads the product list and product from d and e.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.model.RecordList;
import ch.zendevik.android.service.payment.model.bill.VoucherProduct;
import ch.zendevik.android.service.payment.model.bill.VoucherProductList;
import ch.zendevik.android.service.payment.model.bill.VoucherProvider;

public class VoucherState {
    private static final String TAG = "d";
    private VoucherProvider voucherCode;
    private String voucherNumber;
    private String voucherDetails;
    private boolean voucherSelected;
    private final RecordList voucherModel;

    static {
        System.loadLibrary("mfjava");
    }

    public VoucherState(RecordList voucherModel) {
        org.apache.commons.lang3.Validate.notNull(voucherModel);
        this.voucherModel = voucherModel;
    }

    public native RecordList a();

    public native void a(VoucherProvider voucherCode);

    public native void a(String value);

    public native void a(boolean selected);

    public native String b();

    public native void b(String value);

    native String c();

    public native VoucherProductList d();

    public native VoucherProduct e();

    public native boolean f();

    public native VoucherProvider g();
}
