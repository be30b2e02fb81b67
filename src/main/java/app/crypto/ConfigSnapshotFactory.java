package app.crypto;

public class ConfigSnapshotFactory {
}
