package app.crypto;

public interface Rule {
}
