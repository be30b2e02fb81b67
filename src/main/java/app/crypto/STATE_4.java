package app.crypto;

public interface STATE_4 {
}
