package app.crypto;

public interface Response2 {
}
