package app.crypto;

public interface Flag {
}
