package app.crypto;

public interface ResourceType {
}
