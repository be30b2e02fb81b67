package app.crypto;

public class WorkerScheduler {

    public WorkerScheduler(KeyStorage arg0, ExecutorService arg1) {
    }
}
