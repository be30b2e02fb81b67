package app.crypto;

public interface IvBytes {
}
