package app.crypto;

import com.dramevik.wa.api.Failure;

/**
 * Maps a service error to the wallet agent's failure.
 */
public interface ServiceExceptionMapper {

    Failure toFailure(ServiceException exception);
}
