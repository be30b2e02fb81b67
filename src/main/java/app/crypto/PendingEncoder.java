package app.crypto;

public class PendingEncoder {
}
