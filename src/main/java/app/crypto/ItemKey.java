package app.crypto;

public interface ItemKey {
}
