package app.crypto;

public interface PrimaryPart {
}
