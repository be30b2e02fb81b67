package app.crypto;

public interface ServiceRequest {
}
