package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a provisioning step (setup, confirmation, verification, receipt).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProvisioningStatus {
}
