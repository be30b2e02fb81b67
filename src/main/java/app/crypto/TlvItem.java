package app.crypto;

public interface TlvItem {
}
