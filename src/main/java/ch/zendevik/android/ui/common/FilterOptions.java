/*
 * Seven boolean display flags, read through native isShow getters and assembled with the nested
 * Builder, whose show methods each return a Builder for chaining before build yields a
 * FilterOptions. DrawerNavigation.initToolbar reads isShowCancelled to decide whether the toolbar
 * is hidden.
 */
package ch.zendevik.android.ui.common;

/**
 * Set of boolean screen options, created through {@link Builder}.
 */
public class FilterOptions {
    /**
     * Every flag starts false, Java's default for a new instance.
     */
    private boolean showIncoming;
    private boolean showOutgoing;
    private boolean showPending;
    private boolean showCompleted;
    private boolean showCancelled;
    private boolean showScheduled;
    private boolean showArchived;

    static {
        System.loadLibrary("mfjava");
    }

    public native boolean isShowIncoming();

    public native boolean isShowOutgoing();

    public native boolean isShowPending();

    public native boolean isShowCompleted();

    public native boolean isShowCancelled();

    public native boolean isShowScheduled();

    public native boolean isShowArchived();

    public static class Builder {
        /**
         * Created once per Builder, when the Builder itself is constructed.
         */
        private FilterOptions options = new FilterOptions();

        static {
            System.loadLibrary("mfjava");
        }

        public native Builder showIncoming(boolean showIncoming);

        public native FilterOptions build();

        public native Builder showOutgoing(boolean showOutgoing);

        public native Builder showPending(boolean showPending);

        public native Builder showCompleted(boolean showCompleted);

        public native Builder showCancelled(boolean showCancelled);

        public native Builder showScheduled(boolean showScheduled);

        public native Builder showArchived(boolean showArchived);
    }

}
