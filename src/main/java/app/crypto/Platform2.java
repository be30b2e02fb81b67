package app.crypto;

public interface Platform2 {
}
