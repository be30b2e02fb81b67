/*
 * A CdCvmService whose two updateCdCvm overloads both throw UnsupportedOperationException at once,
 * without calling the listener.
 */
package app.crypto;

import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.wms.CdCvmService;
import com.dramevik.wa.api.wms.UpdateCdCvmListener;

public class UnsupportedCdCvmService implements CdCvmService {

    @Override
    public void updateCdCvm(WaTokenId id, UpdateCdCvmListener listener) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void updateCdCvm(UpdateCdCvmListener listener) {

        throw new UnsupportedOperationException();
    }

}
