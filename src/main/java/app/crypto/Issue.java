package app.crypto;

public interface Issue {
}
