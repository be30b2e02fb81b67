package app.crypto;

public interface TaskExecutor {
    void execute(Runnable arg0);
}
