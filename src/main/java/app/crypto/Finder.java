package app.crypto;

public interface Finder {
    boolean contains(Account2 arg0);
    Object getItems();
}
