package app.crypto;

public interface Handler2 {
    Try<Boolean> handle(KeyBundle arg0);
}
