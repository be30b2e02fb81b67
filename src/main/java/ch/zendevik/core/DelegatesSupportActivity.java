package ch.zendevik.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * This class allows the activity to define sub components of itself that handle subsets
 * of its objects by abstracting that domain into a delegate.
 */
public abstract class DelegatesSupportActivity extends ExceptionSafeActivity {

    /**
     * Created with the instance, so a delegate registering from its constructor finds a list
     * before any lifecycle call.
     */
    private List<ActivityDelegate> delegates = new ArrayList<>();

    static {
        System.loadLibrary("mfjava");
    }

    private native void e();

    @Override
    public native void G();

    @Override
    public native void H();

    @Override
    public native void a();

    @Override
    public native void a(Bundle savedInstanceState);

    /**
     * Call this to add a delegate to this activity.
     */
    public native void a(ActivityDelegate delegate);

    public native int b();

    @Override
    public native void b(Bundle savedState);

    /**
     * Takes the same type as a(ActivityDelegate); both act on the delegate list.
     */
    public native void b(ActivityDelegate delegate);

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void f();

    @Override
    public native void g();

    public native void u();
}
