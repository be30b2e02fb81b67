/*
 * Describes a news list query: an ordered list of sections, an inclusion block that chooses extra
 * response fields, and a total item limit. Each section is either a criteria filter (dates, two
 * type and code pairs, languages, paging, hash) or a single news id. Callers fill the request
 * through public setters, and code in the same package reads it through package-private getters.
 * toString builds a text key from the sections alone.
 */
package com.mivetix.android.framework.news.model;

import com.mivetix.android.framework.config.WhiteLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsRequest {

    /**
     * Stays null until addSection or setSections is called; toString handles the null case.
     */
    private List<Section> sections;
    private Inclusion inclusion;
    private int totalMaxCount;

    public void addSection(Section section) {
        if (sections == null) {
            sections = new ArrayList<>();
        }

        // After setSections, entries are appended to the list the caller passed in rather than to
        // a new one.
        sections.add(section);
    }

    Inclusion getInclusion() {
        return inclusion;
    }

    List<Section> getSections() {
        return sections;
    }

    int getTotalMaxCount() {
        return totalMaxCount;
    }

    public void setInclusion(Inclusion inclusion) {
        this.inclusion = inclusion;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public void setTotalMaxCount(int totalMaxCount) {
        this.totalMaxCount = totalMaxCount;
    }

    @Override
    public String toString() {
        // Example: one criteria section followed by a news section with id 7 gives
        // "news.list<type1-...><id-7>"; inclusion and totalMaxCount never change the result.
        StringBuilder result = new StringBuilder("news.list");

        if (sections != null) {
            for (Section section : sections) {
                result.append("<");
                result.append(section.toString());
                result.append(">");
            }
        }

        return result.toString();
    }

    /**
     * Marker type only; the two implementations below share no methods.
     */
    public interface Section {

    }

    public static class SectionCriteria implements Section {

        private String dateFrom;
        private String dateTo;
        private String code1;
        private String code2;

        private String type1;
        private String type2;

        private String sectionId;

        private String[] languages;

        private int offset;
        private int maxCount;

        private String hash;

        String getCode1() {
            return code1;
        }

        String getCode2() {
            return code2;
        }

        String getDateFrom() {
            return dateFrom;
        }

        String getDateTo() {
            return dateTo;
        }

        String getHash() {
            return hash;
        }

        String[] getLanguages() {
            return languages;
        }

        int getMaxCount() {
            return maxCount;
        }

        int getOffset() {
            return offset;
        }

        String getSectionId() {
            return sectionId;
        }

        /**
         * Returns the first character of the stored string, or char 0 when no type was set or the
         * string is empty.
         */
        char getType1() {
            return type1 == null || type1.isEmpty() ? 0 : type1.charAt(0);
        }

        char getType2() {
            return type2 == null || type2.isEmpty() ? 0 : type2.charAt(0);
        }

        public void setCode1(String code1) {
            this.code1 = code1;
        }

        public void setCode2(String code2) {
            this.code2 = code2;
        }

        public void setDateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
        }

        public void setDateTo(String dateTo) {
            this.dateTo = dateTo;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setLanguages(String... languages) {
            this.languages = languages;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        /**
         * Stores the char as a one-character string, e.g. 'S' becomes "S", which getType1 turns
         * back into 'S'.
         */
        public void setType1(char type1) {
            this.type1 = String.valueOf(type1);
        }

        public void setType2(char type2) {
            this.type2 = String.valueOf(type2);
        }

        @Override
        public String toString() {
            // Leaves out the dates, offset, section id and hash, so criteria that differ only in
            // those give the same text; unset types and codes print as "null".
            return String.format("type1-%s.code1-%s.type2-%s.code2-%s.languages-%s.maxCount-%s", type1, code1, type2, code2, Arrays.toString(languages), maxCount);
        }
    }

    public static class SectionNews implements Section {

        private long newsId;

        long getNewsId() {
            return newsId;
        }

        public void setNewsId(long newsId) {
            this.newsId = newsId;
        }

        @Override
        public String toString() {
            return String.format("id-%s", newsId);
        }
    }

    /**
     * Inclusion section allows to control additional fields to be returned in response.
     */
    public static class Inclusion {

        private boolean includeBody;
        private boolean includeStockKeys;
        private boolean includeImageNames;

        boolean includeBody() {
            return includeBody;
        }

        boolean includeImageNames() {
            return includeImageNames;
        }

        boolean includeStockKeys() {
            return includeStockKeys;
        }

        public void setIncludeBody(boolean includeBody) {
            this.includeBody = includeBody;
        }

        public void setIncludeImageNames(boolean includeImageNames) {
            // The flag is kept only when the white-label configuration enables news images;
            // otherwise it is forced to false whatever is passed.
            this.includeImageNames = WhiteLabel.getInstance().newsImages && includeImageNames;
        }

        public void setIncludeStockKeys(boolean includeStockKeys) {
            this.includeStockKeys = includeStockKeys;
        }
    }

}
