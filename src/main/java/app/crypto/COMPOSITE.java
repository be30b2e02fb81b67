package app.crypto;

public interface COMPOSITE {
}
