package app.crypto;

public interface DISCOVER {
}
