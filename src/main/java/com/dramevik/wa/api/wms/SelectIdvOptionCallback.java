package com.dramevik.wa.api.wms;

/**
 * Callback used in the {@link EnrollmentListener} callback to set the IDV option chosen by the user
 */
public interface SelectIdvOptionCallback {
    void selectIdvOption(WaIdvOption idvOption);
}
