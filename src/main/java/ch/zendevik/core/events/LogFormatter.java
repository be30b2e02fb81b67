package ch.zendevik.core.events;

/**
 * Formatter class for formatting the log categories, screens and actions to the log format expected by the server.
 */
@SuppressWarnings("JniMissingFunction")
public final class LogFormatter {

    static {
        // The native a(...) receives the enum constants below. Renaming, removing or reordering a
        // constant changes its name() or ordinal(), so keep such changes in step with the library.
        // LogEntry.Builder refers to BUSINESS and CLICKED by name, so removing either breaks it.
        System.loadLibrary("mfjava");
    }

    /**
     * Formats WBS log lines.
     *
     * @param category the category of the line
     * @param screen   the screen the action was performed on
     * @param name     the name of the action
     * @param action   the action
     * @return the resulting log line string
     */
    public static native String a(final Category category,
                                  final Screen screen,
                                  final String name,
                                  final Action action);

    /**
     * The screens a WBS action can be performed on.
     */
    public enum Screen {
        /**
         * The side Menu.
         */
        SIDE_MENU,
        /**
         * The Home Screen.
         */
        HOME,
        /**
         * The Fast Service overview.
         */
        FAST_SERVICE,
        /**
         * The settings Screen of the Fast Service items.
         */
        FAST_SERVICE_SETTINGS,
        /**
         * Logging screen of the eTrading view.
         */
        ETRADING,
        /**
         * Logging screen of the eFinance view.
         */
        EFINANCE,
        /**
         * Logging screen of the e-wallet view.
         */
        EWALLET,
        /**
         * Logging step of the Fido self service.
         */
        FIDO,
        /**
         * Logging screen of the FIDO registration step.
         */
        FIDO_REGISTRATION,
        /**
         * Logging screen of the Fido login step.
         */
        FIDO_LOGIN,
        /**
         * Logging screen of the push self-service.
         */
        PUSH,
        /**
         * Logging screen of the currency converter.
         */
        CURRENCY_CONVERTER,
        /**
         * Logging screen of the tip popup.
         */
        TIP,

    }

    /**
     * The Log categories used for formatting WBS log lines.
     */
    public enum Category {
        /**
         * Business logging.
         */
        BUSINESS,
        /**
         * Technical logging, e.g., one is capturing technical issues.
         */
        TECHNICAL,
        /**
         * Classifies a transaction, such as succeeded, canceled or failed.
         */
        TRANSACTION
    }

    /**
     * Action categories.
     */
    public enum Action {
        /**
         * Error loggings and business logging as "clicked" on buttons, menus, etc.
         */
        CLICKED,
        /**
         * Logging opened activities.
         */
        OPENED,
        /**
         * Logging of closed activities.
         */
        CLOSED,
        /**
         * Logging deleted action (e.g.: Delete a Fast Service action).
         */
        DELETED,
        /**
         * Not specified action.
         */
        NONE,
        /**
         * Push action.
         */
        RECEIVED
    }
}
