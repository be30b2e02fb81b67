package app.crypto;

public class AlreadyPairedException extends RuntimeException {
}
