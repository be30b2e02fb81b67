package app.crypto;

public interface ConstructedNode {
}
