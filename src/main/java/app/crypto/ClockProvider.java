package app.crypto;

public interface ClockProvider {
}
