package app.crypto;

public interface Policy {
}
