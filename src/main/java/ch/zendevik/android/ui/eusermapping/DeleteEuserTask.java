package ch.zendevik.android.ui.eusermapping;

import com.albedor.android.girders.core.concurrent.listenable.c_2;

/**
 * Keeps a strong reference to the activity, so the activity stays reachable while the task is
 * held.
 */
class DeleteEuserTask extends c_2 {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    DeleteEuserTask(final EUserFunctionsActivity activity) {
        this.activity = activity;

    }

    @Override
    public native Object a(final Object input);
    public native Void onPostExecute(final Void input);
}
