package app.crypto;

public class BasicSource {
}
