package ch.zendevik.android.ui.common.activity;

/**
 * The basic navigation sections of the app.
 */
public enum NavigationSection {
    /**
     * Declaration order fixes each ordinal; HOME is 0, EWALLET is 4.
     */
    HOME, FAST_SERVICE, EFINANCE, ETRADING, EWALLET
}
