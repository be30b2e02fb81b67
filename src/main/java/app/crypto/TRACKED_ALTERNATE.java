package app.crypto;

public interface TRACKED_ALTERNATE {
}
