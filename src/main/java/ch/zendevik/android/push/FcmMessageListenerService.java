/*
 * Firebase messaging entry point. The platform calls onMessageReceived for each incoming message
 * and onNewToken when the registration token changes. The helper classes
 * FcmMessageListenerService$1 to $5 carry the service and per-message values into Callables, an
 * AsyncTaskRunner task and Guava FutureCallbacks. The static access methods, which take the
 * service where they need it, let those helpers reach private members. The fields initialized and
 * receivedMessageIds are static, so every service instance in the process shares them.
 */
package ch.zendevik.android.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.service.payment.model.bill.MessageHeader;
import ch.zendevik.core.events.ErrorReporter;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;

import javax.inject.Inject;

public class FcmMessageListenerService extends FirebaseMessagingService {

    private static final String TAG = FcmMessageListenerService.class.getSimpleName();

    /**
     * Static, so it keeps its value across service instances and goes back to false only when the
     * process starts again.
     */
    private static boolean initialized = false;

    @Inject
    ErrorReporter pushStorage;

    @Inject
    PushHandler ewalletPushService;

    @Inject
    FidoUserSession elibraryPushService;

    @Inject
    FidoManager fidoPushService;

    public FcmMessageListenerService(){
        App.getInstance().getAppComponent().injectFcmMessageListenerService(FcmMessageListenerService.this);
    }

    static {
        System.loadLibrary("mfjava");
    }

    private native void a(Context context, final MessageHeader msg,
                                           final boolean visible);

    private native void a(final String mfId, final String content);

    private native void a(final String token);

    private native void a(final Context context);

    private native Notification a(final Context context, final String title, final String text,
                                                  final String id, PendingIntent msgPI, final boolean visible, final Uri uri, final String assetId);

    private native PendingIntent a(Context context, String mfId);

    private native PendingIntent a(Context context, MessageHeader msg);

    private native void a(Context context, String title, String text, String id,
                                        PendingIntent msgPI, boolean visible, final String assetId);

    static native String access$3700();

    static native void access$3800(FcmMessageListenerService service, Context context);

    static native void access$3900(FcmMessageListenerService service, Context context, MessageHeader msg, boolean visible);

    static native boolean access$4000(boolean value);

    static native HashSet access$4100();

    @Override
    public native void onMessageReceived(RemoteMessage remoteMessage);

    @Override
    public native void onNewToken(String s);

    /**
     * Plain HashSet of message id strings. Because it is static, its contents outlive any single
     * service instance for as long as the process lives.
     */
    private static HashSet<String> receivedMessageIds = new HashSet<>();

}
