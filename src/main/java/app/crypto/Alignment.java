package app.crypto;

/**
 * A stored token's alignment title, as ReportMapper stores it; RequestConverter sets none.
 */
public class Alignment {
    private final String title;

    public Alignment(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
