package app.crypto;

public interface Cart {
    Object getItems();
}
