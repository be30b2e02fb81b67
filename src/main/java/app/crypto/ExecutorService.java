package app.crypto;

public interface ExecutorService {
}
