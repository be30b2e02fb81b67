/*
 * Turns an exception into a Failure according to its runtime type. A ServiceException goes to the
 * service mapper and a SecurityException goes to the security mapper. Anything else becomes
 * UNKNOWN_ERROR, with the original exception wrapped in a WalletAgentException. The untyped map
 * entry point casts its argument and defers to toFailure.
 */
package app.crypto;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WalletAgentException;

public class CompositeFailureMapper implements Mapper {
    private final ServiceExceptionMapper sdkMapper;
    private final FailureMapper securityMapper;

    public CompositeFailureMapper(ServiceExceptionMapper sdkMapper, FailureMapper securityMapper) {
        this.sdkMapper = sdkMapper;
        this.securityMapper = securityMapper;
    }

    public Failure toFailure(Exception e) {
        if(e instanceof ServiceException) {
            ServiceException exception = (ServiceException) e;
            return sdkMapper.toFailure(exception);
        }
        else if (e instanceof SecurityException) {
            SecurityException exception = (SecurityException) e;
            return securityMapper.toFailure(exception);
        }
        else {
            return new Failure(ErrorCode.UNKNOWN_ERROR, new WalletAgentException(e));
        }
    }

    @Override
    public Object map(Object o) {
        // An argument that is not an Exception throws ClassCastException here.
        return toFailure((Exception) o);
    }
}
