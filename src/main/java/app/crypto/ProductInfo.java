/*
 * Holds a product's descriptive data in final fields that the constructor sets once and the
 * getters return unchanged.
 */
package app.crypto;

import java.util.List;

public class ProductInfo {

    private final String author;
    private final String title;
    private final int pageCount;
    private final int edition;
    private final String description;
    private final String subtitle;

    private final int year;
    private final List<String> keywords;

    /**
     * The parameter order differs from the field order. The last three ints go to pageCount, year
     * and edition in that order, and a swap among them still compiles.
     */
    public ProductInfo(String title, String subtitle, String description,
                       String  author, List<String> keywords, int pageCount,
                       int year, int edition) {
        this.title = title;
        this.description = description;
        this.author = author;
        this.pageCount = pageCount;
        this.edition = edition;
        this.subtitle = subtitle;
        this.year = year;
        // The list reference is kept as given, so any later changes the caller makes to that list
        // show through getKeywords.
        this.keywords = keywords;
    }

    public String getAuthor() {
        return author;
    }

    public String   getTitle() {
        return title;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getEdition() {
        return edition;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getYear() {
        return year;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
