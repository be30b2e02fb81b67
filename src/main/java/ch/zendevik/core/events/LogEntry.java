package ch.zendevik.core.events;

import com.splunk.mint.MintLogLevel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * Simple log message object built by its {@link Builder}.
 */
public class LogEntry {

    static {
        // Loaded before DATE_FORMAT is built. The pattern gives day.month.year, a 24-hour time and
        // three-digit milliseconds in the device's default locale and time zone. The one instance
        // is shared by every LogEntry.
        System.loadLibrary("mfjava");
    }

    /**
     * The formatter used for the date formatting.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS");

    /**
     * The message of the log entry.
     */
    private String message;

    /**
     * Extra data that can be appended with additional information.
     */
    private Map<String, Object> extras;

    /**
     * The Splunk log level of the event.
     */
    private MintLogLevel level;

    /**
     * Initializes the log entry with all passed on information.
     *
     * @param message the message of the entry
     * @param extras  extras appended to the log entry
     * @param level   the log level
     */
    private LogEntry(final String message, final Map<String, Object> extras, final MintLogLevel level) {
        // Private, so only the nested Builder can create entries. The extras map is kept by
        // reference, not copied, so later changes by its owner show up here. No argument is
        // checked for null.
        this.message = message;
        this.extras = extras;
        this.level = level;
    }

    private native String d();

    /**
     * Gets the message.
     *
     * @return the message
     */
    public native String a();

    /**
     * Gets the extras.
     *
     * @return the extras
     */
    public native Map b();

    /**
     * Gets the log level of the entry.
     *
     * @return the MintLogLevel
     */
    public native MintLogLevel c();

    /**
     * Builder to fill LogEntry object.
     */
    public static class Builder {

        static {
            // Static nested class with its own initialization, which does not trigger LogEntry's,
            // so it loads the library too.
            System.loadLibrary("mfjava");
        }

        /**
         * The name of the event.
         */
        private String name;

        /**
         * The screen which generated the log event.
         */
        private LogFormatter.Screen screen;

        /**
         * The category of the event.
         */
        private LogFormatter.Category category;

        /**
         * The action performed on the screen.
         */
        private LogFormatter.Action action;

        /**
         * The log level of the entry.
         */
        private MintLogLevel level;

        /**
         * The additional information attached to the log entry.
         */
        private Map<String, Object> extras;

        /**
         * Instantiates a new builder with default values.
         */
        public Builder() {
            // Defaults for a plain new Builder() are BUSINESS, CLICKED and Info. Name, screen and
            // extras stay null until set.
            this.category = LogFormatter.Category.BUSINESS;
            this.action = LogFormatter.Action.CLICKED;
            this.level = MintLogLevel.Info;
        }

        /**
         * Sets the log level for the entry.
         *
         * @param level the level to set
         * @return the current builder
         */
        public native Builder a(final MintLogLevel level);

        /**
         * Sets the category for the entry.
         *
         * @param category the category to set
         * @return the current builder
         */
        public native Builder a(final LogFormatter.Category category);

        /**
         * Sets the screen for the entry.
         *
         * @param screen the screen to set
         * @return the current builder
         */
        public native Builder a(final LogFormatter.Screen screen);

        /**
         * Sets the action for the entry.
         *
         * @param action the action to set
         * @return the current builder
         */
        public native Builder a(final LogFormatter.Action action);

        /**
         * Sets the name of the log entry.
         *
         * @param name the name to set
         * @return the current builder
         */
        public native Builder a(final String name);

        /**
         * Sets the extra information to be logged.
         *
         * @param extras the extras to set
         * @return the current builder
         */
        public native Builder a(final Map extras);

        /**
         * Creates the log entry object.
         *
         * @return the log entry
         */
        public native LogEntry a();
    }
}
