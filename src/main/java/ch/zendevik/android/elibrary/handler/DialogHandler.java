/*
 * MessageSink holding a Context; sendMessage is native, and static native access$3700 takes a
 * handler and returns a Context; DialogClickListener keeps a handler reference.
 */
package ch.zendevik.android.elibrary.handler;

import android.content.Context;

import ch.zendevik.android.efinancelib.ams.action.contract.MessageSink;

public class DialogHandler implements MessageSink {

    static {
        System.loadLibrary("mfjava");
    }

    private Context context;

    public DialogHandler(Context context) {
        this.context = context;
    }

    static native Context access$3700(DialogHandler handler);

    @Override
    public native void sendMessage(String message);
}
