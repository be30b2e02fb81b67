/*
 * A checked exception that pairs its message with an EWResponseCodeEnum response code; native a
 * returns that code.
 */
package ch.zendevik.android.ewallet.contract;

import com.albedor.ewallet.models.response.EWResponseCodeEnum;

public class ContractException extends Exception {
    private EWResponseCodeEnum responseCode;

    /**
     * The message goes to Exception, while the code stays in this class's own field.
     */
    public ContractException(String string, EWResponseCodeEnum responseCode) {
        super(string);
        this.responseCode = responseCode;
    }

    public native EWResponseCodeEnum a();

    static {
        System.loadLibrary("mfjava");
    }
}
