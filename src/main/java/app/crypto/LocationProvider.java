package app.crypto;

public interface LocationProvider {
}
