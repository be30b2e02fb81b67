package app.crypto;

public interface AliasSpec {
}
