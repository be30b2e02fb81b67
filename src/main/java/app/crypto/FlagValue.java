package app.crypto;

public interface FlagValue {
}
