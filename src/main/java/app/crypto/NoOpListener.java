package app.crypto;

public class NoOpListener {
}
