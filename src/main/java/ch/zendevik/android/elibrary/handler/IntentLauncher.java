/*
 * PageControl tied to an Activity, with every interface method and every helper declared native in
 * mfjava. Native code shares this state: an active flag, a currentKey string, the Activity from
 * the constructor, and a static synchronized list of Long ids common to all instances.
 * IntentLauncherCallable and IntentLauncherCallback each keep a launcher reference, and the static
 * access$ methods take a launcher, or nothing in one case, and return an Activity, String, boolean
 * or nothing.
 */
package ch.zendevik.android.elibrary.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

import org.json.JSONObject;

public class IntentLauncher implements PageControl {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = "e";
    private boolean active;
    /**
     * synchronizedList guards single calls, but iterating it still needs a lock on the list; being
     * static, it outlives any one launcher.
     */
    private static List<Long> pendingIds = Collections.synchronizedList(new ArrayList<>());
    private Activity activity;
    private String currentKey;

    public IntentLauncher(Context context) {
        // A Context that is not an Activity makes this cast throw ClassCastException.
        this.activity = (Activity) context;
    }

    private native Intent a(String key, boolean isNew);

    static native void access$3700(IntentLauncher launcher);

    static native boolean access$3800(IntentLauncher launcher);

    static native String access$3900();

    static native void access$4000(IntentLauncher launcher);

    private native void d();

    static native void access$4100(IntentLauncher launcher);

    static native Activity access$4200(IntentLauncher launcher);

    private native void e();

    static native String access$4300(IntentLauncher launcher);

    private native void f();

    @Override
    public native void reset();

    @Override
    public native void navigate(String event);

    @Override
    public native void open(JSONObject event);

    @Override
    public native void clear();

    @Override
    public native void removePage(String title);

    @Override
    public native void showDialog(JSONObject event);

    @Override
    public native void setTitle(String status);

    @Override
    public native void setStatus(String event);
}
