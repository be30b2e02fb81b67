package app.crypto;

/**
 * A time window of a card session (TagValueSet's ticket, lease and counter): started for a number of milliseconds,
 * stopped, and running until then.
 */
public class Timeout {
    private long deadline;

    public Timeout() {
    }

    public Timeout(long millis) {
        start(millis);
    }

    public void start(long millis) {
        deadline = System.currentTimeMillis() + millis;
    }

    public void stop() {
        deadline = 0L;
    }

    public boolean isRunning() {
        return System.currentTimeMillis() < deadline;
    }

    public long remaining() {
        return Math.max(0L, deadline - System.currentTimeMillis());
    }
}
