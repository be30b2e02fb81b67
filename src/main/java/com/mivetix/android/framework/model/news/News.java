/*
 * Stores one news item as a Realm object keyed by newsId. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ method rather than touching the field.
 * getFormattedBody turns the plain-text body into an HTML fragment with line breaks, clickable
 * links and an optional provider image. getFormattedDate renders the timestamp with one DateFormat
 * shared by all instances.
 */
package com.mivetix.android.framework.model.news;

import android.text.TextUtils;
import android.util.Patterns;

import com.mivetix.android.framework.config.Urls;
import com.mivetix.android.framework.helper.Device;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_model_news_NewsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormat;

public class News extends RealmObject implements com_mivetix_android_framework_model_news_NewsRealmProxyInterface {

	public static final String NEWS_ID = "model:news_id";

	/**
	 * FULL date with MEDIUM time, in the default locale captured when the class loads.
	 */
	private static final DateFormat DATE_TIME_FORMATTER = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);

	private String body;
	private String headline;
	private RealmList<String> imageNames;
	private String language;
	/**
	 * As the primary key, equal ids refer to the same stored row, so saving a second item with an
	 * existing id targets that row.
	 */
	@PrimaryKey
	private int newsId;
	private boolean premium;
	private String provider;
	private String providerLogo;
	private boolean read;
	private RealmList<String> stockKeys;
	private long timestamp;

	/**
	 * When Realm creates a proxy subclass, this injects its object context before any field
	 * access. A plain new News() skips the branch and keeps ordinary fields.
	 */
	public News() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * DateFormat.format(Object) boxes the long and reads it as milliseconds since the epoch.
	 */
	public static String getFormattedDate(News news) {
		return DATE_TIME_FORMATTER.format(news.getTimestamp());
	}

	public String getBody() {
		return realmGet$body();
	}

	/**
	 * A null or empty body returns "" instead of an empty body element, so callers can test for no
	 * content.
	 */
	public String getFormattedBody() {
		final String body = realmGet$body();
		if (TextUtils.isEmpty(body)) {
			return "";
		}

		// Encoding first makes characters such as < and & show literally; newlines then become
		// breaks. For example, "a<b\nc" becomes "a&lt;b<br />c".
		String result = TextUtils.htmlEncode(body).replaceAll("\n", "<br />");
		// Runs on the already encoded text, so a URL containing & shows up as &amp; in both the
		// href and the link text. $0 is the whole match.
		result = result.replaceAll(Patterns.WEB_URL.pattern(), "<a href=\"$0\">$0</a>");

		// The provider image is appended only when both the provider name and the logo URL are
		// non-empty; otherwise the body ends with the text alone.
		final String providerName = realmGet$provider();
		String providerLinkUrl = realmGet$providerLogo();
		if (!TextUtils.isEmpty(providerName) && !TextUtils.isEmpty(providerLinkUrl)) {

			if (providerLinkUrl.startsWith(Urls.getInstance().infoPremiumBase)) {
				// Replace premium by non premium content
				providerLinkUrl = providerLinkUrl.replaceFirst(Urls.getInstance().infoPremiumBase, Urls.getInstance().infoBase);
			}

			// %1$s fills both alt and title with the provider name. Both values are HTML-encoded
			// so a quote inside them cannot end the attribute early.
			result += String.format(Device.getInstance().getLocale(), "<img alt=\"%1$s\" src=\"%2$s\" title=\"%1$s\" style=\"float: right;\" />",
					TextUtils.htmlEncode(providerName), TextUtils.htmlEncode(providerLinkUrl));
		}

		// The zero margin and padding on the body element let the fragment sit flush in whatever
		// view renders it.
		return "<body style=\"margin: 0; padding: 0;\">" + result + "</body>";
	}

	public String getHeadline() {
		return realmGet$headline();
	}

	public RealmList<String> getImageNames() {
		return realmGet$imageNames();
	}

	public String getLanguage() {
		return realmGet$language();
	}

	public int getNewsId() {
		return realmGet$newsId();
	}

	public String getProvider() {
		return realmGet$provider();
	}

	public String getProviderLogo() {
		return realmGet$providerLogo();
	}

	public RealmList<String> getStockKeys() {
		return realmGet$stockKeys();
	}

	public long getTimestamp() {
		return realmGet$timestamp();
	}

	public boolean isPremium() {
		return realmGet$premium();
	}

	public boolean isRead() {
		return realmGet$read();
	}

	/**
	 * These realmGet$ and realmSet$ methods simply read or write the field here. Because the
	 * public accessors call them instead of the fields, a Realm proxy overriding them routes every
	 * read and write to the database.
	 */
	@Override
	public String realmGet$body() {
		return body;
	}

	@Override
	public String realmGet$headline() {
		return headline;
	}

	@Override
	public RealmList realmGet$imageNames() {
		return imageNames;
	}

	@Override
	public String realmGet$language() {
		return language;
	}

	@Override
	public int realmGet$newsId() {
		return newsId;
	}

	@Override
	public boolean realmGet$premium() {
		return premium;
	}

	@Override
	public String realmGet$provider() {
		return provider;
	}

	@Override
	public String realmGet$providerLogo() {
		return providerLogo;
	}

	@Override
	public boolean realmGet$read() {
		return read;
	}

	@Override
	public RealmList realmGet$stockKeys() {
		return stockKeys;
	}

	@Override
	public long realmGet$timestamp() {
		return timestamp;
	}

	@Override
	public void realmSet$body(final String body) {
		this.body = body;
	}

	@Override
	public void realmSet$headline(final String headline) {
		this.headline = headline;
	}

	@Override
	public void realmSet$imageNames(final RealmList imageNames) {
		this.imageNames = imageNames;
	}

	@Override
	public void realmSet$language(final String language) {
		this.language = language;
	}

	@Override
	public void realmSet$newsId(final int newsId) {
		this.newsId = newsId;
	}

	@Override
	public void realmSet$premium(final boolean premium) {
		this.premium = premium;
	}

	@Override
	public void realmSet$provider(final String provider) {
		this.provider = provider;
	}

	@Override
	public void realmSet$providerLogo(final String providerLogo) {
		this.providerLogo = providerLogo;
	}

	@Override
	public void realmSet$read(final boolean read) {
		this.read = read;
	}

	@Override
	public void realmSet$stockKeys(final RealmList stockKeys) {
		this.stockKeys = stockKeys;
	}

	@Override
	public void realmSet$timestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * On a Realm-managed instance these setters write through the proxy, so they must run inside a
	 * Realm write transaction.
	 */
	public void setBody(final String body) {
		realmSet$body(body);
	}

	public void setHeadline(final String headline) {
		realmSet$headline(headline);
	}

	public void setImageNames(final RealmList<String> imageNames) {
		realmSet$imageNames(imageNames);
	}

	public void setLanguage(final String language) {
		realmSet$language(language);
	}

	public void setNewsId(final int newsId) {
		realmSet$newsId(newsId);
	}

	public void setPremium(final boolean premium) {
		realmSet$premium(premium);
	}

	public void setProvider(final String provider) {
		realmSet$provider(provider);
	}

	public void setProviderLogo(final String providerLogo) {
		realmSet$providerLogo(providerLogo);
	}

	public void setRead(final boolean read) {
		realmSet$read(read);
	}

	public void setStockKeys(final RealmList<String> stockKeys) {
		realmSet$stockKeys(stockKeys);
	}

	public void setTimestamp(final long timestamp) {
		realmSet$timestamp(timestamp);
	}
}
