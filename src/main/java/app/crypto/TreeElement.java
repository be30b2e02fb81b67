package app.crypto;

public interface TreeElement {
}
