package app.crypto;

import static org.junit.Assert.assertEquals;

import com.dramevik.wa.api.ErrorCode;

import org.junit.Test;

/** The wallet agent's error mapping without a fallback mapper: the table's exceptions and any other. */
public class ErrorMapperTest {

    @Test
    public void mapperWithoutAFallbackGivesAnUnknownErrorForAnExceptionOutsideItsTable() {
        Exception unknown = new IllegalStateException("no card");
        assertEquals(ErrorCode.CONNECTIVITY_ERROR,
                new ErrorMapper().toFailure(new ConnectivityException(unknown)).getErrorCode());
        assertEquals(ErrorCode.UNKNOWN_ERROR, new ErrorMapper().toFailure(unknown).getErrorCode());
    }
}
