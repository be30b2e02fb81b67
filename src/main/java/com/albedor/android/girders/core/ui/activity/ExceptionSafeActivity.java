package com.albedor.android.girders.core.ui.activity;

import android.os.Bundle;
import android.util.Log;

/**
 * Activities extending from this implement the lifecycle hooks (create, resume, ...) instead of the onXXX methods.
 * Exceptions thrown by the hooks are passed to the error logger.
 */
public abstract class ExceptionSafeActivity extends ErrorHandlingActivity {

    public void resume() {
        // override if you need it
    }

    public void postCreate(final Bundle savedInstanceState) {
        // override if you need it
    }

    public void postResume() {
        // override if you need it
    }

    public void create(final Bundle savedInstanceState) {
        // override if you need it
    }

    public void pause() {
        // override if you need it
    }

    public void destroy() {
        // override if you need it
    }

    public void restart() {
        // override if you need it
    }

    public void start() {
        // override if you need it
    }

    public void stop() {
        // override if you need it
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Android requires the platform super call. It runs before the hook on create, start and
        // resume, and after it on pause, stop and destroy.
        super.onCreate(savedInstanceState);
        try {
            create(savedInstanceState);
        } catch (final Exception e) {
            // The default LogcatErrorLogger rethrows as a RuntimeException, so the error still
            // leaves the lifecycle callback.
            getErrorLogger().log(Log.ERROR, "Error during activity create.", e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            destroy();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity destroy.", e);
        }
        // Super runs after the hook, so the teardown code still sees a live activity.
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            pause();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity pause.", e);
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            postCreate(savedInstanceState);
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity post create.", e);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            postResume();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity post resume.", e);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            restart();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity restart.", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            resume();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity resume.", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            start();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity start.", e);
        }
    }

    @Override
    protected void onStop() {
        try {
            stop();
        } catch (final Exception e) {
            getErrorLogger().log(Log.ERROR, "Error during activity stop.", e);
        }
        super.onStop();
    }
}
