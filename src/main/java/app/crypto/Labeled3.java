package app.crypto;

public interface Labeled3 {
}
