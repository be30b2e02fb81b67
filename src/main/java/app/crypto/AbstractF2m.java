package app.crypto;

public abstract class AbstractF2m {
}
