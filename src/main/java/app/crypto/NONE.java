package app.crypto;

public interface NONE {
}
