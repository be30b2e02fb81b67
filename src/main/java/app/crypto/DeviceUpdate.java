package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a device update: the ciphered CD-CVM.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceUpdate {
    private final CvmMethod cvmSettings;

    public DeviceUpdate(CvmMethod cvmSettings) {
        this.cvmSettings = cvmSettings;
    }

    public CvmMethod getCvmSettings() {
        return cvmSettings;
    }
}
