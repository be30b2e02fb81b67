package app.crypto;

public interface Version2 {
}
