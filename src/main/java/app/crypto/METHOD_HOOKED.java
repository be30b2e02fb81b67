package app.crypto;

public interface METHOD_HOOKED {
}
