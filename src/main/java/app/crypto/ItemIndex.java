package app.crypto;

public interface ItemIndex {
    Object findAllByKey(Object arg0);
    Object findById(Item arg0);
}
