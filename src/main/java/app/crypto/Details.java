package app.crypto;

/**
 * The details an entry carries: its total and the part of it used (ResponseMapper builds them from a record).
 */
public class Details {
    private final int total;
    private final int used;

    public Details(int total, int used) {
        this.total = total;
        this.used = used;
    }
}
