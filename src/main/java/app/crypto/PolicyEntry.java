package app.crypto;

public interface PolicyEntry {
}
