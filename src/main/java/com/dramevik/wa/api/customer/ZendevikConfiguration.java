package com.dramevik.wa.api.customer;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.lifecycle.LifecycleService;
import com.dramevik.wa.api.nfc.NfcPaymentService;
import com.dramevik.wa.api.push.RemoteMessagingService;
import com.dramevik.wa.api.storage.SecureStorageService;
import com.dramevik.wa.api.wallet.WalletService;
import com.dramevik.wa.api.wms.CdCvmService;
import com.dramevik.wa.api.wms.EnrollmentService;
import com.dramevik.wa.api.wms.PairingService;
import com.dramevik.wa.api.wms.ReplenishmentService;
import com.dramevik.wa.api.wms.ResourcesService;

import java.util.ArrayList;
import java.util.List;

import app.crypto.StringTable;

/**
 * Defines the demo customer configuration parameters.
 */
class ZendevikConfiguration {
    /**
     * Alias of the secure storage master key. It can be any non-empty
     * string. If the customer has multiple instances of the white agent,
     * it's up to the customer to make sure that each instance has its separate
     * secure storage master key alias.
     */
    private static String SECURE_STORAGE_MASTER_KEY_ALIAS;
    private final List<Class<? extends AgentService>> supportedServices = new ArrayList<>();

    ZendevikConfiguration() {
        // A list of services that this demo customer chooses to support.
        this.supportedServices.add(WalletService.class);
        this.supportedServices.add(NfcPaymentService.class);
        this.supportedServices.add(SecureStorageService.class);
        this.supportedServices.add(LifecycleService.class);
        this.supportedServices.add(RemoteMessagingService.class);
        this.supportedServices.add(CdCvmService.class);
        this.supportedServices.add(EnrollmentService.class);
        this.supportedServices.add(PairingService.class);
        this.supportedServices.add(ReplenishmentService.class);
        this.supportedServices.add(ResourcesService.class);
    }

    int getCardsMaxCount() {
        // Customer-selected value of the limit on how many cards can be
        // simultaneously enrolled on one device.
        return 5;
    }

    String getCustomerName() {
        // Implementation can be replaced with string identifying your
        // organization.
        return StringTable.decodeAlt("", '\u00c2', '\u00f9', '\0');
    }

    String getCustomerVersion() {
        // Customer-selected SemVer version number. Represented by three
        // non-negative integers separated by dots.
        return StringTable.decode("", '\u009b', '\0');
    }

    int getDeviceJweResourceId() {
        // App raw resource id of the device JWE certificate
        // (R.raw.hcetest_device2wms_jwe_00000001)
        // It's a demo customer choice to provide a JWE file as an app
        // resource. Some customers may implement another method of providing
        // the JWE file contents to the agent.
        return R.raw.hcetest_device2wms_jwe_00000001;
    }

    int getOdaReplenishmentThreshold() {
        // The minimum number of available tokens. Replenishment service must
        // start if the number of available tokens goes below this number for
        // any payment application of the enrolled token.
        return 10;
    }

    String getPinnedCertificates() {
        // Optional. If pinnedCertificates are supplied, wms2device ssl
        // certificates must be pinned to one of them.
        return StringTable.decodeAlt("", '4', '\u0016', '\u0002');


    }

    int getReplenishmentInterval() {
        // The number of minutes between the end of one replenishment session
        // and the beginning of the next.
        return 15;
    }

    String getSupportedCdCvms() {
        // Comma-separated list of cd-cvm names that will be enabled for this
        // customer.
        return StringTable.decode("", '\u00b7', '\u0005');
    }

    List<Class<? extends AgentService>> getSupportedServices() {
        // Returns a list of AgentService derived classes that this customer
        // wants to support.
        return this.supportedServices;
    }

    String getWalletProvider() {
        // Case-sensitive wallet provider ID string assigned by the ecosystem
        // to the customer.
        return StringTable.decode("", '\u0011', '\u0003');
    }

    String getWesUrl() {
        // Online registration service web API URI
        return StringTable.decodeAlt("", '\u0093', 'I', '\u0002');
    }

    int getWmsJweResourceId() {
        // App raw resource id of the WMS JWE certificate
        // (R.raw.wms_device_ecc_00000001)
        // It's a demo customer choice to provide a JWE file as an app
        // resource. Some customers may implement another method of providing
        // the JWE file contents to the agent.
        return R.raw.wms_device_ecc_00000001;
    }

    int wmsConnectTimeoutSeconds() {
        //To fail a connection attempt after a while
        return 60;
    }

    int wmsReadTimeoutSeconds() {
        //To abort if the read watchdog timer expires
        return 60;
    }

    int wmsWriteTimeoutSeconds() {
        //To abort if the write watchdog timer expires
        return 60;
    }

    String masterKeyAlias() {
        // Alias of the secure storage master key. It can be any non-empty
        // string. If the customer has multiple instances of the white agent,
        // it's up to the customer to make sure that each instance has its separate
        // secure storage master key alias.
        return StringTable.decode("", '_', '\u0001');
    }

    static {
        SECURE_STORAGE_MASTER_KEY_ALIAS = "";
        SECURE_STORAGE_MASTER_KEY_ALIAS = StringTable.decodeAlt(SECURE_STORAGE_MASTER_KEY_ALIAS, '\u00a1', ')', '\u0002');
    }
}
