package app.crypto;

public interface Invoker {
}
