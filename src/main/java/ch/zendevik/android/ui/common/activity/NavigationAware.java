package ch.zendevik.android.ui.common.activity;

import ch.zendevik.android.ui.common.FilterOptions;

/**
 * Provides the title, navigation section and status bar helper of an activity.
 */
public interface NavigationAware {

    String i();

    /**
     * Returns the navigation section which the activity belongs to.
     */
    NavigationSection j();

    /**
     * Typed as FilterOptions; ZendeVikBaseActivity keeps its statusBarHelper in a field of this
     * type.
     */
    FilterOptions k();
}
