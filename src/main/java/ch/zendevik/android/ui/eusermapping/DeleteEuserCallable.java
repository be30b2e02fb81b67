/*
 * Callable tied to one EUserFunctionsActivity. Its native call returns a raw Object because the
 * class implements the raw Callable type, next to a native execute typed as Void.
 */
package ch.zendevik.android.ui.eusermapping;

import java.util.concurrent.Callable;

class DeleteEuserCallable implements Callable {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    DeleteEuserCallable(final EUserFunctionsActivity activity) {
        this.activity = activity;
    }

    public native Void execute();

    @Override
    public native Object call();
}
