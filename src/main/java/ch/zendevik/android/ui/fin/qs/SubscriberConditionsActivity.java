/*
 * Subclass of RegistrationSubscriberConditionsActivity that keeps the inherited behaviour except
 * for native overrides of j() and k(), which return a NavigationSection and FilterOptions.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.registration.RegistrationSubscriberConditionsActivity;

public class SubscriberConditionsActivity extends RegistrationSubscriberConditionsActivity {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();
}
