package app.crypto;

public interface Subject {
}
