package app.crypto;

public interface IvGenerator {
}
