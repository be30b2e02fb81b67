/*
 * Keeps the state of one bill as a serializable object: an original name, an IBAN, a type, a
 * currency, a reference, QR code text and two flags. Only the QR code and the two flags have Java
 * accessors. Every other method is native and is bound through the library loaded in the static
 * block.
 */
package ch.zendevik.android.qrbill;

import java.io.Serializable;

public class Bill implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable; changing it makes deserializing
     * older data fail with InvalidClassException.
     */
    private static final long serialVersionUID  = 642092912679965113L;
    private              String originalName;
    private              String iban;

    private String type;
    /**
     * Both flags start false, so a new bill is neither selected nor checked for display until
     * something sets them.
     */
    private boolean selected          = false;
    private boolean checkedForDisplay = false;

    private String currency;

    private String reference;
    private String qrCode;

    public boolean isSelected() {
        return selected;
    }

    public boolean isCheckedForDisplay() {
        return checkedForDisplay;
    }

    public void setCheckedForDisplay(final boolean checkedForDisplay) {
        this.checkedForDisplay = checkedForDisplay;
    }

    public String getQrCode() {
        return qrCode;
    }

    public native void a(String p0);

    public native void a(boolean p0);

    public native void b(boolean p0);

    public native boolean c();

    public native String a();

    public native void b(String p0);

    public native String b();

    public native void c(String p0);

    public native void d(String p0);

    public native String e();

    public native boolean d();

    public native String f();

    public native void e(String p0);

    public native String g();

    public native void f(String p0);

    public native String h();

    static {
        // Runs once, when the class is initialized; if the library cannot be found, this throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }
}
