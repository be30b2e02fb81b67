package app.crypto;

public interface ProvisioningRequest {
}
