package app.crypto;

public interface Range {
}
