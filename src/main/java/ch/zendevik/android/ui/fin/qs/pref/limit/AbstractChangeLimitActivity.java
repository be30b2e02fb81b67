/*
 * Abstract base for the change-limit screens: it extends the quick-service activity, implements
 * the marker interface and receives an EventTracker by field injection. Subclasses must supply the
 * abstract int method, and the other methods declared here are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

public abstract class AbstractChangeLimitActivity extends AbstractQuickServiceActivity implements
        ActivityMarker {

    @Inject
    EventTracker limitService;

    static {
        System.loadLibrary("mfjava");
    }

    protected native void a(final int step);

    protected abstract int h();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();
}
