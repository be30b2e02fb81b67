package app.crypto;

public interface ProvisioningStatus {
}
