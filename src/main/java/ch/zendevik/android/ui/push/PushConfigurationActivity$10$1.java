/*
 * Computation bound to a PushConfigurationActivity$10 listener and to the enabled flag captured
 * when it was created; compute and its Boolean-typed companion are native.
 */
package ch.zendevik.android.ui.push;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

class PushConfigurationActivity$10$1 extends Computation {
    final PushConfigurationActivity$10 parent;
    final boolean enabled;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$10$1(PushConfigurationActivity$10 parent, boolean enabled) {
        super();
        this.parent = parent;
        this.enabled = enabled;
    }

    @Override
    public native Object compute(Object result);

    public native Void a(Boolean result);
}
