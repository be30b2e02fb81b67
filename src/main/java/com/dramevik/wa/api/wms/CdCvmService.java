package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaTokenId;

/**
 * Allows updating the CD-CVM for all Cards held by the agent or for a single card.
 */
public interface CdCvmService extends AgentService {

    /**
     * Updates the CD-CVM type of the agent so that subsequent payments all use the chosen type
     *
     * @param callback receiving events during the cd-cvm update
     */
    void updateCdCvm(UpdateCdCvmListener callback);

    /**
     * Updates the CD-CVM of a given card
     *
     * @param waTokenId the token whose CD-CVM is updated
     * @param callback receiving events during the cd-cvm update
     */
    void updateCdCvm(WaTokenId waTokenId, UpdateCdCvmListener callback);

}
