/*
 * Maps connectivity, request-failed and store exceptions to their own error codes, each wrapping
 * the exception in a WalletAgentException. Every other exception goes to the composite mapper, and
 * map is the untyped entry point.
 */
package app.crypto;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WalletAgentException;

public class ServiceFailureMapper implements Mapper {

    private static final String TAG = "ssasaa";
    private final CompositeFailureMapper delegate;

    public ServiceFailureMapper(CompositeFailureMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object map(Object o) {
        return toFailure((Exception) o);
    }

    public Failure toFailure(Exception exception) {

        (new Object[1])[0] = exception.toString();

        // The checks run in this order, so an exception matching more than one type gets the first
        // matching code.
        if(exception instanceof ConnectivityException) {
            return new Failure(ErrorCode.CONNECTIVITY_ERROR, new WalletAgentException(exception));
        }
        else if(exception instanceof RequestFailedException) {
            return new Failure(ErrorCode.REQUEST_FAILED, new WalletAgentException(exception));
        }
        else if (exception instanceof StoreException) {
            return new Failure(ErrorCode.DEVICE_NOT_PAIRED, new WalletAgentException(exception));
        }

        return delegate.toFailure(exception);
    }
}
