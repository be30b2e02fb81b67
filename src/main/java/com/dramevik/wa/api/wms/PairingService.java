package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaDeviceId;
import com.dramevik.wa.api.WaWalletId;

public interface PairingService extends AgentService {

    /**
     * Pairs the device
     *
     * @param callbacks on Pairing Listener
     */
    void pairDevice(PairingListener callbacks);

    /**
     * Unpairs the device
     *
     * @param callbacks on un pair Listener
     */
    void unpairDevice(UnpairingListener callbacks);

    /**
     * Allows the Merchant app to query if the Agent is paired with the wallet
     *
     * @return the current pairing status of the agent
     */
    boolean isPaired();

    /**
     * @return the WaDeviceId obtained during pairing
     */
    WaDeviceId getDeviceId();

    /**
     * @return the WaWalletId obtained during pairing
     */
    WaWalletId getWalletId();

}
