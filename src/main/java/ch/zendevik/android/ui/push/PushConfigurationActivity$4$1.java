/*
 * Computation bound to a PushConfigurationActivity$4 callback; compute and its Boolean-typed
 * companion are native.
 */
package ch.zendevik.android.ui.push;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

class PushConfigurationActivity$4$1 extends Computation {
    final PushConfigurationActivity$4 parent;

    static {
        System.loadLibrary("mfjava");
    }

    PushConfigurationActivity$4$1(PushConfigurationActivity$4 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public native Object compute(Object result);

    public native Void a(Boolean result);
}
