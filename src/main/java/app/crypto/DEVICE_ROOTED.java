package app.crypto;

public interface DEVICE_ROOTED {
}
