package app.crypto;

public interface RUNNING_IN_EMULATOR {
}
