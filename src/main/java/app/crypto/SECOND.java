package app.crypto;

public interface SECOND {
}
