package app.crypto;

public interface TYPE_1 {
}
