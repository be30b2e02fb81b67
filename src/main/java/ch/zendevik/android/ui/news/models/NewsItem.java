/*
 * Jackson model of one news entry holding its HTML and a list of image URLs; creation and the
 * accessors are native, and unknown JSON keys are skipped.
 */
package ch.zendevik.android.ui.news.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewsItem {
    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    @JsonCreator
    public native static NewsItem create(@JsonProperty("html") String html,
                                         @JsonProperty("images") List<String> images);

    public native String getHtml();
    public native List getImageUrls();
    public native void setHtml(String html);
    // --- end of native methods


    @JsonProperty("html")
    private String html;

    @JsonProperty("images")
    private List<String> imageUrls = new ArrayList<>();

    private NewsItem(String htmlUrl, List<String> imageUrls) {
        this.html = htmlUrl;
        this.imageUrls = imageUrls;
    }
}
