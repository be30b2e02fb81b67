package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCdCvmType;

import java.util.Set;

/**
 * Callbacks for CD-CVM update
 */
public interface UpdateCdCvmListener {

    /**
     * Callback called when the actor must select a new cd cvm type
     *
     * @param types the possible types
     * @param callback to select the cd cvm
     */
    void onSelectCdCvmType(Set<WaCdCvmType> types, SelectCdCvmCallback callback);

    /**
     * Callback called when the actor must set a pin
     *
     * @param callback to set or skip
     */
    void onSetupPin(SetPinCallback callback);


    void onFailure(Failure e);

    void onComplete();

}
