/*
 * Holds a news list response: image URL parts shared by all sections, plus per-section results
 * with news items, image names, a hash and the section id. The get...ImageUrl methods join the
 * base URL and a size prefix with no separator between them.
 */
package com.mivetix.android.framework.news.model;

import com.mivetix.android.framework.model.news.News;

import java.util.List;

public class NewsResponse {

    private String imageBaseUrl;
    private String imagePrefixLarge;
    private String imagePrefixMedium;
    private String imagePrefixSmall;
    private String imagePrefixXsmall;

    private List<Section> sections;

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getImagePrefixLarge() {
        return imagePrefixLarge;
    }

    public String getImagePrefixMedium() {
        return imagePrefixMedium;
    }

    public String getImagePrefixSmall() {
        return imagePrefixSmall;
    }

    public String getImagePrefixXsmall() {
        return imagePrefixXsmall;
    }

    /**
     * Plain concatenation, e.g. base "b/" and prefix "L_" give "b/L_"; a part that is not set
     * appears as the text "null".
     */
    public String getLargeImageUrl() {
        return imageBaseUrl + imagePrefixLarge;
    }

    public String getMediumImageUrl() {
        return imageBaseUrl + imagePrefixMedium;
    }

    public List<Section> getSections() {
        return sections;
    }

    public String getSmallImageUrl() {
        return imageBaseUrl + imagePrefixSmall;
    }

    public String getXSmallImageUrl() {
        return imageBaseUrl + imagePrefixXsmall;
    }

    /**
     * One entry per returned section, carrying the section id and hash back together with its news
     * and image names.
     */
    public static class Section {

        private String hash;
        private List<String> imageNames;
        private List<News> newsSet;
        private String sectionId;

        public String getHash() {
            return hash;
        }

        public List<String> getImageNames() {
            return imageNames;
        }

        public List<News> getNewsSet() {
            return newsSet;
        }

        public String getSectionId() {
            return sectionId;
        }
    }
}
