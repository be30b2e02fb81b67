package app.crypto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkChangeMonitor implements EventListener {
    private static final String TAG = NetworkChangeMonitor.class.getSimpleName();

    private final ExecutorService executor;
    private final BroadcastReceiver receiver;
    private final List<Listener> listeners = new ArrayList<>();
    private final Context context;
public static String sharedValue = "";
static { sharedValue = StringTable.decode(sharedValue, '³', '\0'); }

    public NetworkChangeMonitor(Context context) {
        receiver = new ChangeReceiver();
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
    }

    public NetworkChangeMonitor(Context context, ExecutorService executorService,
            Maybe<BroadcastReceiver> receiver) {
        this.receiver = receiver.orElse(new ChangeReceiver());
        this.context = context;
        executor = executorService;
    }

    private synchronized void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onComplete();
        }
    }

    // From API 26 on a context receiver is used, before that a local broadcast receiver.
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        if (isOreoOrLater()) {
            filter.addAction(StringTable.decode("", ':', '\u0001'));
            context.registerReceiver(receiver, filter);
        } else {
            filter.addAction(StringTable.decode("", 'ã', '\u0001'));
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        }
    }

    public static void notifyFromReceiver(NetworkChangeMonitor monitor) {
        monitor.scheduleNotify();
    }

    private void unregisterReceiver() {
        if (isOreoOrLater()) {
            context.unregisterReceiver(receiver);
        } else {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    private boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    private void scheduleNotify() {
        executor.submit(this::notifyListeners);
    }

    private class ChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            notifyFromReceiver(NetworkChangeMonitor.this);
        }
    }

    @Override
    public synchronized void onOpen(Listener listener) {
        Checks.checkNotNull(listener);
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            unregisterReceiver();
        }
    }

    @Override
    public synchronized void onClose(Listener listener) {
        Checks.checkNotNull(listener);
        if (listeners.isEmpty()) {
            registerReceiver();
        }
        listeners.add(listener);
    }

    public static String getTag() {
        return TAG;
    }

    public static class InitStep {
    }
}
