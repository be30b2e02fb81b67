/*
 * Unchecked exception that carries a code and a text, both final and set only by the constructor.
 * It passes no message to RuntimeException, and its native a and b return Strings.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

public class VoucherServiceException extends RuntimeException
{
    private static final long serialVersionUID = 9063341456970352525L;
    private final String code;
    private final String text;

    static
    {
        System.loadLibrary("mfjava");
    }

    public VoucherServiceException(String code, String text)
    {
        this.code = code;
        this.text = text;
    }

    public native String a();

    public native String b();
}
