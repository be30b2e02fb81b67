package app.crypto;

public interface ItemStore {
    void add(Item arg0);
    Object query(Key arg0);
    void remove(Item arg0);
}
