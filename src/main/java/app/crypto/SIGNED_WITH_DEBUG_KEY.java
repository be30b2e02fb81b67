package app.crypto;

public interface SIGNED_WITH_DEBUG_KEY {
}
