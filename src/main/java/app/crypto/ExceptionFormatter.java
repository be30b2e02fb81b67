/*
 * Builds text from a throwable and its chain of causes, walking getCause links from the outer
 * throwable inward. describe joins each cause's toString with a separator. describeStackUntil also
 * lists each cause's stack frames, stopping at the first frame of a given class.
 */
package app.crypto;

public class ExceptionFormatter {
    public static String describe(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        Throwable cause;
        // The loop ends at the first cause with no further cause, so a null throwable fails on its
        // first getCause call.
        for (cause = throwable; true; cause = cause.getCause()) {
            builder.append(cause);
            if (cause.getCause() == null) {
                return builder.toString();
            }
            builder.append(StringTable.decodeChars("", 'h', '\5'));
        }
    }

    public static String describeStackUntil(Throwable throwable, Class cls) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (!first) {
                builder.append(StringTable.decode("", '@', '\230', '\1'));
            }
            builder.append(cause);
            builder.append(StringTable.decodeChars("", 'q', '\4'));
            for (StackTraceElement stackTraceElement : cause.getStackTrace()) {
                // Names must match exactly, so frames of nested or anonymous classes of cls do not
                // stop the listing.
                if (stackTraceElement.getClassName().equals(cls.getName())) {
                    builder.append(StringTable.decodeChars("", '}', '\5'));
                    break;
                }
                builder.append(stackTraceElement);
                builder.append(StringTable.decodeChars("", 'e', '\0'));
            }
            first = false;
        }
        return builder.toString();
    }
}
