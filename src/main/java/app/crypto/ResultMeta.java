package app.crypto;

public interface ResultMeta {
}
