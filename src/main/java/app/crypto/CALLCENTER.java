package app.crypto;

public interface CALLCENTER {
}
