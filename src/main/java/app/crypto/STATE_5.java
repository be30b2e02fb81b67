package app.crypto;

public interface STATE_5 {
}
