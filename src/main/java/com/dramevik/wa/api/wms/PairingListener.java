package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCdCvmType;

import java.util.Set;

/**
 * Callbacks from pairing
 */
public interface PairingListener {

    /**
     * Callback called when the app has to setup a pin
     *
     * @param callback to give pin or choose to skip
     */
    void onSetupPin(SetPinCallback callback);


    /**
     * Callback called when the app has to choose cd cvm type
     *
     * @param types the possible types
     * @param callback to select the cd cvm type
     */
    void onSelectCdCvmType(Set<WaCdCvmType> types, SelectCdCvmCallback callback);

    void onFailure(Failure e);

    void onComplete();

}
