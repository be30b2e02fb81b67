package app.crypto;

public interface ServiceStatus {
}
