/*
 * Contract for screens that report a quick-navigation screen id and whether bottom navigation is
 * hidden.
 */
package ch.zendevik.android.ui.elibrary;

public interface DecorableActivity {
    String quickNavigationScreenId();

    boolean shouldHideBottomNavigation();
}
