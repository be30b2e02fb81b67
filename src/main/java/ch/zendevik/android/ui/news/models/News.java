/*
 * Jackson model of a news feed. The JSON keys time, stages, stage-html-scaffold and lastModified
 * are bound through the create factory, unknown keys are skipped, and the getters are native.
 */
package ch.zendevik.android.ui.news.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class News {


    static {
        System.loadLibrary("mfjava");
    }

    @JsonProperty("stages")
    public native List<NewsItem> getItems();

    public native String getHtmlPlaceholder();

    public native long getLastModified();

    /**
     * Jackson calls this with the matching JSON values; by Jackson's defaults, a missing object
     * key arrives as null and a missing numeric key as 0.
     */
    @JsonCreator
    public static News create(@JsonProperty("time") int time,
                              @JsonProperty("stages") List<NewsItem> items,
                              @JsonProperty("stage-html-scaffold") String htmlPlaceholder,
                              @JsonProperty("lastModified") long lastModified) {
        return new News(time, items, htmlPlaceholder, lastModified);
    }


    @JsonProperty("time")
    private int time;

    @JsonProperty("stages")
    private List<NewsItem> newsItems;

    @JsonProperty("stage-html-scaffold")
    private String htmlPlaceholder;

    @JsonProperty("lastModified")
    private long lastModified;

    /**
     * Private, so create is the only way to build a News; the values are stored as given, with no
     * copy or null check.
     */
    private News(int time,
                 List<NewsItem> items,
                 String htmlPlaceholder,
                 long lastModified) {

        this.time = time;
        this.newsItems = items;
        this.htmlPlaceholder = htmlPlaceholder;
        this.lastModified = lastModified;
    }
}
