package app.crypto;

public interface CloudCvm {
}
