/*
 * Computation subclass tied to one EUserFunctionsActivity. The overridden native compute takes and
 * returns a raw Object, and a separate native onPostExecute works on Void.
 */
package ch.zendevik.android.ui.eusermapping;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

class DeleteEuserTask extends Computation {

    final EUserFunctionsActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    DeleteEuserTask(final EUserFunctionsActivity activity) {
        this.activity = activity;

    }

    @Override
    public native Object compute(final Object input);
    public native Void onPostExecute(final Void input);
}
