package app.crypto;

public interface Tag2 {
    KeyExchangeResponse getName();
}
