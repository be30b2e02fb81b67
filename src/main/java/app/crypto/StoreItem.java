package app.crypto;

public interface StoreItem {
}
