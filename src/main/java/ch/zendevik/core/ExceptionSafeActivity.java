/*
 * AppCompatActivity base whose overridden lifecycle callbacks, from onCreate through onDestroy
 * plus onRestart, onPostCreate and onPostResume, are native. It also declares nine native hooks
 * that subclasses such as DelegatesSupportActivity override. Each instance builds its own
 * ErrorReporter when it is constructed.
 */
package ch.zendevik.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ch.zendevik.core.events.ErrorReporter;

public abstract class ExceptionSafeActivity extends AppCompatActivity {
    public static final String TAG = "ExceptionSafeActivity";
    /**
     * A fresh ErrorReporter is created for each activity instance during construction, before
     * onCreate runs.
     */
    private ErrorReporter exceptionHandler = new ErrorReporter();

    static {
        System.loadLibrary("mfjava");
    }

    public native void G();

    public native void H();

    public native void a();

    public native void a(Bundle delegateState);

    public native void b(Bundle delegateState);

    public native void c();

    public native void d();

    public native void f();

    public native void g();

    @Override
    public native void onCreate(Bundle savedActivityState);

    @Override
    protected native void onStart();

    @Override
    protected native void onPostResume();

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onStop();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onRestart();

    @Override
    protected native void onPostCreate(Bundle savedInstanceState);
}
