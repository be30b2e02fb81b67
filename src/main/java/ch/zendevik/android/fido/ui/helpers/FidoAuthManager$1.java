/*
 * Click listener that captures a FidoAuthManager, a boolean and a payload object at construction;
 * the fields are final, so each click sees the values fixed when the listener was made.
 */
package ch.zendevik.android.fido.ui.helpers;

import android.view.View;

class FidoAuthManager$1 implements View.OnClickListener {

    final FidoAuthManager this$0;
    final boolean val$auth;
    final Object val$payload;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAuthManager$1(FidoAuthManager this$0, boolean auth, Object payload) {
        super();
        this.this$0 = this$0;
        this.val$auth = auth;
        this.val$payload = payload;
    }

    @Override
    public native void onClick(View view);
}
