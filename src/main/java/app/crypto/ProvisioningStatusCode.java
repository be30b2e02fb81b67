package app.crypto;

public interface ProvisioningStatusCode {
    Object name();
}
