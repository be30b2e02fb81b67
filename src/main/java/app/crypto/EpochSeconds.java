package app.crypto;

import java.util.Date;

public class EpochSeconds {
    private static final long MILLIS_PER_SECOND = 1000L;
    private long seconds;

    private EpochSeconds(long seconds) {
        this.seconds = seconds;
    }

    public static EpochSeconds now() {
        return fromMillis(System.currentTimeMillis());
    }

    public static EpochSeconds fromMillis(long millis) {
        return ofSeconds(millis / 1000L);
    }

    public static EpochSeconds ofSeconds(long seconds) {
        return new EpochSeconds(seconds);
    }

    public void addSeconds(int i) {
        advanceBy((long) i);
    }

    public long getSeconds() {
        return this.seconds;
    }

    public boolean isAfter(EpochSeconds epochSeconds) {
        return this.seconds > epochSeconds.getSeconds();
    }

    public long toMillis() {
        return getSeconds() * 1000L;
    }

    public boolean isBefore(EpochSeconds epochSeconds) {
        return this.seconds < epochSeconds.getSeconds();
    }

    public void advanceBy(long amount) {
        this.seconds += amount;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof EpochSeconds) && this.seconds == ((EpochSeconds) obj).seconds);
    }

    @Override
    public int hashCode() {
        long value = this.seconds;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return StringTable.decodeTwo("", 'H', '\u0001') + StringTable.decodeTwo("", 'R', '\u0005') + getSeconds() + StringTable.decodeTwo("", (char) 195, '\u0000') + new Date(toMillis()) + "";
    }
}
