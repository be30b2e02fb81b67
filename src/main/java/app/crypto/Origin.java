package app.crypto;

/**
 * The origin an entry carries: its codes and its rating (ResponseMapper builds it from a record).
 */
public class Origin implements ItemKey {
    private final Codes codes;
    private final int rating;

    public Origin(Codes codes, int rating) {
        this.codes = codes;
        this.rating = rating;
    }
}
