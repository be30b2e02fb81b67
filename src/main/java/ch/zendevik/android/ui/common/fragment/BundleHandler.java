package ch.zendevik.android.ui.common.fragment;

import android.os.Bundle;

/**
 * Handles data coming from a {@link Bundle}.
 */
public interface BundleHandler {
    /**
     * Implementations decide how to treat the bundle, including a null one.
     */
    void a(final Bundle data);
}
