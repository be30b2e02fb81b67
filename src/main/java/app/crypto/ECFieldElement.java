package app.crypto;

public interface ECFieldElement {
}
