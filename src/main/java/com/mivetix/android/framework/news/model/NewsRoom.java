/*
 * Persists a news room article in Realm with author, date, HTML body, PDF link, title, short
 * version, type name, and linked benchmarks and stock keys. Besides getters and setters, it
 * derives a full PDF URL, an author-and-date line built from string resources, and whether the
 * article's content can be shown, based on its Type entry.
 */
package com.mivetix.android.framework.news.model;

import android.content.res.Resources;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Urls;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsRoom extends RealmObject {

    private String author;

    private RealmList<NewsRoomBenchmark> benchmarks;

    private Date date;

    private String html;

    @PrimaryKey

    private String id;

    private String pdfUrl;

    private RealmList<NewsRoomStockKey> stockKeys;

    private String title;

    private String shortVersion;

    private String type;

    public NewsRoom() {
        // Starts the primary key as an empty string so it is not null before a real id is set.
        setId("");
    }

    public String getAbsolutePdfUrl() {
        String pdfUrl = getPdfUrl();

        if (pdfUrl == null || pdfUrl.isEmpty()) {
            return "";
        }

        // Absolute links, https ones included, are returned unchanged.
        if (pdfUrl.startsWith("http")) {
            return pdfUrl;
        }

        Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        // Missing callbacks count as offline, so a relative path then gets the non-premium base;
        // e.g. when connected, the path "a.pdf" gives the premium base followed by "a.pdf".
        final boolean isConnected = callbacks != null && callbacks.isConnected();
        String url;
        if (isConnected) {
            url = Urls.getInstance().infoPremiumBase;
        } else {
            url = Urls.getInstance().infoBase;
        }

        return url + pdfUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAndDate(Resources resources) {
        String tmpAuthor = this.author == null ? "" : this.author;
        String tmpDate = this.date == null || this.date.getText() == null ? "" : this.date.getText();

        // Four cases: both parts empty gives "", only a date gives the date, only an author uses
        // sq_news_by, and both use sq_news_by_on with the author first and then the date.
        if (tmpAuthor.isEmpty()) {
            return tmpDate;
        }

        if (tmpDate.isEmpty()) {
            return resources.getString(R.string.sq_news_by, tmpAuthor);
        }

        return resources.getString(R.string.sq_news_by_on, tmpAuthor, tmpDate);
    }

    public RealmList<NewsRoomBenchmark> getBenchmarks() {
        return benchmarks;
    }

    public Date getDate() {
        return date;
    }

    public String getHtml() {
        return html;
    }

    public String getId() {
        return id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getShortVersion() {
        return shortVersion;
    }

    public RealmList<NewsRoomStockKey> getStockKeys() {
        return stockKeys;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBenchmarks(RealmList<NewsRoomBenchmark> benchmarks) {
        this.benchmarks = benchmarks;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setShortVersion(String shortVersion) {
        this.shortVersion = shortVersion;
    }

    public void setStockKeys(RealmList<NewsRoomStockKey> stockKeys) {
        this.stockKeys = stockKeys;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean shouldDisplayContent() {
        final Type parsedType;
        try {
            // A null type, or a name not found in Type, throws; the exception is caught and
            // reported as not displayable.
            parsedType = Type.valueOf(getType());
        } catch (Exception e) {
            return false;
        }
        if (parsedType.contentQueryParam.isEmpty()) {
            // Without a content query param, only the html can be displayed, if available.
            return getHtml() != null && !getHtml().isEmpty();
        }
        return true;
    }

    /**
     * Each entry holds a title string resource, the parameter naming its list request and the one
     * naming its content query. An empty content parameter, as for the daily technical report and
     * live analysis, means the content comes only from the stored HTML.
     */
    public enum Type {

        DAILY_MARKET_BRIEF(R.string.sq_daily_market_brief, "dailyMarketBriefPreviews", "dailyMarketBriefContent"),
        DAILY_TECHNICAL_REPORT(R.string.sq_daily_technical_report, "dailyTechnicalReports", ""),
        LIVE_ANALYSIS(R.string.sq_live_analysis, "liveAnalysis", ""),
        MORNING_NEWS(R.string.sq_market_morning_news, "morningNewsPreviews", "morningNewsContent");

        public int title;
        public String listRequestParam;
        public String contentQueryParam;

        Type(int title, String listRequestParam, String contentQueryParam) {
            this.contentQueryParam = contentQueryParam;
            this.listRequestParam = listRequestParam;
            this.title = title;
        }
    }
}
