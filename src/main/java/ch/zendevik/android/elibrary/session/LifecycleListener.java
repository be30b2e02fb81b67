/*
 * Four callbacks, a to d, each given an Activity and a Bundle; LoginController2 holds four
 * implementations plus a currentListener.
 */
package ch.zendevik.android.elibrary.session;

import android.app.Activity;
import android.os.Bundle;

public interface LifecycleListener {

    void a(Activity activity, Bundle bundle);

    void b(Activity activity, Bundle bundle);

    void c(Activity activity, Bundle bundle);

    void d(Activity activity, Bundle bundle);
}
