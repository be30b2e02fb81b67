package app.crypto;

import java.util.concurrent.TimeUnit;

public class TimeSpan {
    private final int amount;
    private final TimeUnit unit;

    public TimeSpan(int amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public int getAmount() {
        return amount;
    }
}
