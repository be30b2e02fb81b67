package app.crypto;

public interface SecondaryPart {
}
