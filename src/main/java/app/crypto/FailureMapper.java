/*
 * Turns a SecurityException into a Failure with the unknown-error code, keeping the exception as
 * its cause.
 */
package app.crypto;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WalletAgentException;

public class FailureMapper implements Mapper {
    public Failure toFailure(SecurityException ex) {
        return new Failure(ErrorCode.UNKNOWN_ERROR, new WalletAgentException(ex));
    }

    @Override
    public Object map(Object input) {
        // Casts the untyped input, so any other type throws ClassCastException.
        return toFailure((SecurityException) input);
    }
}
