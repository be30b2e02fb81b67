package app.crypto;

public interface ProfileMap {
}
