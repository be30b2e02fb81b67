package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.WaCdCvmType;

/**
 * Callback used in the {@link PairingListener} callback to set the CD-CVM chosen by the user
 */
public interface SelectCdCvmCallback {
    void selectCdCvmType(WaCdCvmType waCdCvmType);
}
