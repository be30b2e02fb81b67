/*
 * BigDecimal value plus currency string, serializable by Java and by ksoap2, with every method
 * native.
 */
package ch.zendevik.android.service.payment.model.bill;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Money implements Serializable, KvmSerializable {

    /**
     * Fixed so the serialized form does not depend on a UID computed from the class shape.
     */
    private static final long serialVersionUID = 82142229670789042L;

    private BigDecimal value;

    private String currency;

    // Bodies of the native methods live in libmfjava.
    static {
        System.loadLibrary("mfjava");
    }

    public native BigDecimal a();

    /**
     * A bare a(null) is ambiguous between this overload and a(BigDecimal) and will not compile
     * without a cast.
     */
    public native void a(final String currency);

    public native void a(final BigDecimal value);

    public native String b();

    @Override
    public native int getPropertyCount();

    @Override
    public native Object getProperty(final int arg1);

    @Override
    public native void getPropertyInfo(final int index, final Hashtable namespaces, final PropertyInfo info);

    @Override
    public native void setProperty(final int arg1, final Object arg2);


}
