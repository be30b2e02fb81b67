package app.crypto;

/**
 * Describes an exception for a log line: each cause in turn, and the stack of the outermost one up to the first frame
 * of the given class.
 */
public final class StackTraceUtils {

    private StackTraceUtils() {
    }

    public static String describeStackUntil(Throwable t, Class<?> stopAt) {
        StringBuilder sb = new StringBuilder();
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c != t) {
                sb.append("; caused by: ");
            }
            sb.append(c);
        }
        sb.append(" at");
        for (StackTraceElement e : t.getStackTrace()) {
            sb.append(' ').append(e);
            if (e.getClassName().equals(stopAt.getName())) {
                break;
            }
        }
        return sb.toString();
    }
}
