package app.crypto;

public interface KEY_TYPE_C {
}
