package app.crypto;

public interface EntryNode {
}
