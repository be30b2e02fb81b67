package app.crypto;

public abstract class Application {
}
