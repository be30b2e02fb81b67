package app.crypto;

public interface TYPE_3 {
}
