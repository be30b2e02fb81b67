package app.crypto;

public interface DirectoryData {
}
