/*
 * Voucher product model with a long id, a name, four Money amounts (valuated, voucher, maximum and
 * minimum) and three flags, exchanged through Java serialization and ksoap2 by native methods;
 * none of its state is touched by Java code here.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class VoucherProduct implements Serializable, KvmSerializable {

    /**
     * Fixed UID keeps the serialized form independent of the class shape.
     */
    private static final long serialVersionUID = 6789535615577888547L;

    /**
     * Primitive long, so it cannot be null and reads as 0 when never set.
     */
    private long id;

    private Money valuatedAmount;

    private Money voucherAmount;

    private Money maxAmount;

    private Money minAmount;

    private String name;

    private boolean exchangeRateAllowed;

    private boolean allowDecimal;

    private boolean flexAmount;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native Money a();

    public native boolean b();

    public native String c();

    public native long d();

    public native boolean e();

    public native boolean f();

    public native Money g();

    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    public native Money h();

    @Override
    public native void setProperty(final int arg1, final Object arg2);
}
