package ch.zendevik.android.push;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;

/**
 * Robolectric creates every receiver of the manifest while it sets up each test. This receiver's
 * constructor injects itself through App's component, and App.getInstance() and its component are
 * native (null here), so under test the constructor injects nothing. Set for all tests in
 * robolectric.properties; not instrumented itself, though its package is.
 */
@DoNotInstrument
@Implements(PushDismissedBroadcastReceiver.class)
public class ShadowPushDismissedBroadcastReceiver {

    @Implementation
    protected void __constructor__() {
    }
}
