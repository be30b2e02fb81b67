package app.crypto;

import android.os.Handler;

public class HandlerExecutor implements TaskExecutor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        // Always queues; runs later on the handler's looper, never inline.
        handler.post(runnable);
    }
}
