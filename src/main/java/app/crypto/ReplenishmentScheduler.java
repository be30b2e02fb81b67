package app.crypto;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dramevik.wa.communication.wms.replenishment.ReplenishmentWorker;

import java.util.UUID;

public class ReplenishmentScheduler implements UuidProvider {

  private static final String replenishmentWorkerName = ReplenishmentWorker.class.getSimpleName();

  private final LocalBroadcastManager localBroadcastManager;
  private final WorkManager workManager = WorkManager.getInstance();
  private Maybe<Refreshable> callback = Maybe.empty();

  public static String tagPrefix;
  public static String tagSuffix;
  static {
    tagSuffix = "";
    tagPrefix = "";
    tagPrefix = StringTable.decode(tagPrefix, '\u00b8', '1', '\u0002');
    tagSuffix = StringTable.decodeWithKey(tagSuffix, '\u0082', '\u0001');
  }

  public ReplenishmentScheduler(final Context context) {
    localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    registerConnectivityReceiver();
  }

  private Constraints buildConstraints() {
    return new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();
  }

  public static Maybe<Refreshable> getCallback(
      final ReplenishmentScheduler replenishmentScheduler
  ) {
    return replenishmentScheduler.callback;
  }

  private class ConnectivityReceiver extends BroadcastReceiver {

    @Override public void onReceive(final Context context, final Intent intent) {
      getCallback(ReplenishmentScheduler.this).ifPresent(Refreshable::refresh);
    }
  }

  private void registerConnectivityReceiver() {
    ConnectivityReceiver receiver = new ConnectivityReceiver();
    IntentFilter intentFilter = new IntentFilter(StringTable.decode("", '\u00f5', '\u00da', '\0'));
    localBroadcastManager.registerReceiver(receiver, intentFilter);
  }

  @Override public void save(final Refreshable callback) {
    this.callback = Maybe.of(callback);
  }

  @Override public UUID newId(final TimeSpan interval) {
    PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(
        ReplenishmentWorker.class, interval.getAmount(), interval.getUnit())
        .setConstraints(buildConstraints())
        .build();
    workManager.enqueueUniquePeriodicWork(StringTable.decode("", '\u00a6', 'o', '\u0002'),
        ExistingPeriodicWorkPolicy.KEEP, request);
    return request.getId();
  }
}
