package app.crypto;

public interface Timeouts {
}
