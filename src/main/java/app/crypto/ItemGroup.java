package app.crypto;

public interface ItemGroup {
    Object getItems();
}
