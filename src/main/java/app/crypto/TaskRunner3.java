package app.crypto;

public interface TaskRunner3 {
    void execute(Runnable arg0);
}
