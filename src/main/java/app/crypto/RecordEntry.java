package app.crypto;

public interface RecordEntry {
    Object getItems();
    ContentType getKey();
    Object getName();
    Object getRank();
    Object getSize();
    void setItems(Object arg0);
}
