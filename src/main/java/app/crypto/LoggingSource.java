package app.crypto;

public class LoggingSource {
}
