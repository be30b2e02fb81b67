/*
 * Holds one market quote as a Realm-persisted record and supplies static helpers that turn it into
 * display text and colors. Quotes are built three ways. The first starts from a stored quote plus
 * a trading-mask full quote: the stored quote is copied or a managed row is created, then filled
 * inside a write transaction. The other two build a quote from an account asset, or from a key of
 * the form isin_exchangeId_currency. Most prices and changes are kept as raw strings.
 * setLastChangePercent is the only setter that parses text into a number, and variationColor
 * stores a VariationColor name that later maps to a color resource. Display helpers pick among
 * fields in a fixed priority and fall back to "-" or an empty string.
 */
package com.mivetix.android.framework.model.quote;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.model.account.Asset;
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_mivetix_android_framework_model_quote_QuoteRealmProxyInterface;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Extends RealmObject so instances can be stored and managed by Realm. It implements Cloneable so
 * buildBaseQuote can copy a valid quote with clone().
 */
public class Quote extends RealmObject implements com_mivetix_android_framework_model_quote_QuoteRealmProxyInterface, Cloneable {

    /**
     * Log tag for the parse and color warnings written below.
     */
    private static final String TAG = Quote.class.getSimpleName();

    public static final String QUOTE_KEY = "model:quote_key";

    /**
     * Constants are stored as strings via name() and read back with valueOf. Renaming a constant
     * makes previously stored values fall back to gray in getVariationColor.
     */
    public enum VariationColor {
        gray, green, red;
    }

    // if you change the name of the following fields please change the getter and setter
    @PrimaryKey
    private String key;
    private String isin;
    private String exchangeId;
    private String currency;
    private String symbol;
    private String last;
    private String estimatedPrice;
    private String delayed;
    private String stopTrading;
    private int tradable;
    private String exchange;
    /**
     * Ignored by Realm: source and priceSearch are not persisted, so a quote read back from Realm
     * does not carry them.
     */
    @Ignore
    private String source;
    @Deprecated
    private String lastTime;
    @Deprecated
    private String lastDate;
    /**
     * Filled from the full quote's last time in from(Realm, ...). getExtraMessage shows it ahead
     * of delayed.
     */
    private String readableLastTimeOrDate;
    private String lastChange;
    /**
     * Numeric form produced by getDoubleFromString; the display text lives separately in
     * readableLastChangePercent. from(Realm, ...) sets only the readable one when the change has a
     * percent part.
     */
    private double lastChangePercent;
    private String readableLastChangePercent;
    /**
     * Holds a VariationColor constant name (gray, green, red); getVariationColor maps anything
     * else to gray.
     */
    private String variationColor;
    private int typeId;
    private String name;
    private int description;
    private String open;
    private String high;
    private String low;
    private String close;
    private String high52;
    private String low52;
    private int orderbook;
    private int news;
    private int paidPrices;
    private int sharable;
    private int newsAlertable;
    private int priceAlertable;
    private int analyseIt;
    @Deprecated
    private int estimates;
    private String bid;
    private String bidSize;
    private String ask;
    private String askSize;
    private String volume;

    /**
     * Rendered by getFormattedPortfolioWeight with two decimals and a percent sign.
     */
    private float portfolioWeight;

    @Ignore
    private String priceSearch;

    private double colorDimensionValue;
    private double sizeDimensionValue;

    /**
     * Only these seven string fields start as empty strings; every other String stays null and
     * every number 0. getFormattedLast calls isEmpty() on the currency and getName calls replace
     * on the name, so quotes made here get past those calls unless a setter later passes null.
     */
    public Quote() {
        setCurrency("");
        setExchange("");
        setExchangeId("");
        setIsin("");
        setName("");
        setSource("");
        setSymbol("");
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * Key is the Realm primary key, which withKey reads as isin_exchangeId_currency. For a managed
     * object Realm refuses to change the primary key after creation.
     */
    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getIsin() {
        return realmGet$isin();
    }

    public void setIsin(String isin) {
        realmSet$isin(isin);
    }

    public String getExchangeId() {
        return realmGet$exchangeId();
    }

    public void setExchangeId(String exchangeId) {
        realmSet$exchangeId(exchangeId);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public void setSymbol(String symbol) {
        realmSet$symbol(symbol);
    }

    public String getLast() {
        return realmGet$last();
    }

    public void setLast(String last) {
        realmSet$last(last);
    }

    public int getTypeId() {
        return realmGet$typeId();
    }

    public void setTypeId(int typeId) {
        realmSet$typeId(typeId);
    }

    public String getLastChange() {
        return realmGet$lastChange();
    }

    public void setLastChange(String lastChange) {
        realmSet$lastChange(lastChange);
    }

    public double getLastChangePercent() {
        return realmGet$lastChangePercent();
    }

    /**
     * Takes text and stores the double from getDoubleFromString, so "-0.04%" is stored as -0.04
     * and unparsable text such as "-" as 0.
     */
    public void setLastChangePercent(String lastChangePercent) {
        realmSet$lastChangePercent(Quote.getDoubleFromString(lastChangePercent));
    }

    public String getReadableLastChangePercent() {
        return realmGet$readableLastChangePercent();
    }

    public void setReadableLastChangePercent(String readableLastChangePercent) {
        realmSet$readableLastChangePercent(readableLastChangePercent);
    }

    /**
     * Strips every character except digits, '.' and '-' before parsing, so "1,234.5 %" becomes
     * "1234.5". Null input returns 0. An empty result, a lone "-", or leftovers with two dots or a
     * minus in the middle make Double.valueOf throw, which also returns 0. Locale separators are
     * not honoured: "1,5" becomes "15".
     */
    public static double getDoubleFromString(String string) {
        if (string == null) {
            return 0d;
        } else {
            try {
                String score = string.replaceAll("[^0-9.-]", "");
                return Double.valueOf(score);
            } catch (NumberFormatException e) {
                return 0d;
            }
        }
    }

    public String getVariationColor() {
        return realmGet$variationColor();
    }

    public void setVariationColor(String variationColor) {
        realmSet$variationColor(variationColor);
    }

    public int getDescription() {
        return realmGet$description();
    }

    public void setDescription(int description) {
        realmSet$description(description);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOpen() {
        return realmGet$open();
    }

    public void setOpen(String open) {
        realmSet$open(open);
    }

    public String getHigh() {
        return realmGet$high();
    }

    public void setHigh(String high) {
        realmSet$high(high);
    }

    public String getLow() {
        return realmGet$low();
    }

    public void setLow(String low) {
        realmSet$low(low);
    }

    public String getClose() {
        return realmGet$close();
    }

    public void setClose(String close) {
        realmSet$close(close);
    }

    public String getHigh52() {
        return realmGet$high52();
    }

    public void setHigh52(String high52) {
        realmSet$high52(high52);
    }

    public String getLow52() {
        return realmGet$low52();
    }

    public void setLow52(String low52) {
        realmSet$low52(low52);
    }

    public String getBid() {
        return realmGet$bid();
    }

    public void setBid(String bid) {
        realmSet$bid(bid);
    }

    public String getBidSize() {
        return realmGet$bidSize();
    }

    public void setBidSize(String size) {
        realmSet$bidSize(size);
    }

    public String getAsk() {
        return realmGet$ask();
    }

    public void setAsk(String ask) {
        realmSet$ask(ask);
    }

    public String getAskSize() {
        return realmGet$askSize();
    }

    public void setAskSize(String size) {
        realmSet$askSize(size);
    }

    public String getVolume() {
        return realmGet$volume();
    }

    public void setVolume(String volume) {
        realmSet$volume(volume);
    }

    public double getColorDimensionValue() {
        return realmGet$colorDimensionValue();
    }

    public void setColorDimensionValue(double colorDimensionValue) {
        realmSet$colorDimensionValue(colorDimensionValue);
    }

    public double getSizeDimensionValue() {
        return realmGet$sizeDimensionValue();
    }

    public void setSizeDimensionValue(double sizeDimensionValue) {
        realmSet$sizeDimensionValue(sizeDimensionValue);
    }

    public float getPortfolioWeight() {
        return realmGet$portfolioWeight();
    }

    public void setPortfolioWeight(float weight) {
        realmSet$portfolioWeight(weight);
    }

    public String getPriceSearch() {
        return priceSearch;
    }

    public void setPriceSearch(String priceSearch) {
        this.priceSearch = priceSearch;
    }

    public String getExchange() {
        return realmGet$exchange();
    }

    public void setExchange(String exchange) {
        realmSet$exchange(exchange);
    }

    @Deprecated
    public String getLastTime() {
        return realmGet$lastTime();
    }

    @Deprecated
    public void setLastTime(String lastTime) {
        realmSet$lastTime(lastTime);
    }

    @Deprecated
    public String getLastDate() {
        return realmGet$lastDate();
    }

    @Deprecated
    public void setLastDate(String lastDate) {
        realmSet$lastDate(lastDate);
    }

    public int getTradable() {
        return realmGet$tradable();
    }

    public void setTradable(int tradable) {
        realmSet$tradable(tradable);
    }

    public String getDelayed() {
        return realmGet$delayed();
    }

    public void setDelayed(String delayed) {
        realmSet$delayed(delayed);
    }

    public String getStopTrading() {
        return realmGet$stopTrading();
    }

    public void setStopTrading(String stopTrading) {
        realmSet$stopTrading(stopTrading);
    }

    public String getEstimatedPrice() {
        return realmGet$estimatedPrice();
    }

    public void setEstimatedPrice(String estimatedPrice) {
        realmSet$estimatedPrice(estimatedPrice);
    }

    public String getReadableLastTimeOrDate() {
        return realmGet$readableLastTimeOrDate();
    }

    public void setReadableLastTimeOrDate(final String readableLastTimeOrDate) {
        realmSet$readableLastTimeOrDate(readableLastTimeOrDate);
    }

    public int getOrderbook() {
        return realmGet$orderbook();
    }

    public void setOrderbook(int orderbook) {
        realmSet$orderbook(orderbook);
    }

    public int getNews() {
        return realmGet$news();
    }

    public void setNews(int news) {
        realmSet$news(news);
    }

    public int getPaidPrices() {
        return realmGet$paidPrices();
    }

    public void setPaidPrices(int paidPrices) {
        realmSet$paidPrices(paidPrices);
    }

    public int getSharable() {
        return realmGet$sharable();
    }

    public void setSharable(int sharable) {
        realmSet$sharable(sharable);
    }

    public int getNewsAlertable() {
        return realmGet$newsAlertable();
    }

    public void setNewsAlertable(int newsAlertable) {
        realmSet$newsAlertable(newsAlertable);
    }

    public int getPriceAlertable() {
        return realmGet$priceAlertable();
    }

    public void setPriceAlertable(int priceAlertable) {
        realmSet$priceAlertable(priceAlertable);
    }

    public int getAnalyseIt() {
        return realmGet$analyseIt();
    }

    public void setAnalyseIt(int analyseIt) {
        realmSet$analyseIt(analyseIt);
    }

    @Deprecated
    public int getEstimates() {
        return realmGet$estimates();
    }

    @Deprecated
    public void setEstimates(int estimates) {
        realmSet$estimates(estimates);
    }

    /**
     * Plain field like priceSearch; its value is lost once the quote passes through Realm.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    //Transforms a trading mask FullQuote into a Model Quote
    public static Quote from(Realm realm, Quote quote, final TradingMaskFullquote fullQuote) {
        // The quote to fill comes from buildBaseQuote: a clone of a valid quote, or the stored row
        // with key "". With no full quote that base is returned unchanged.
        Quote clone = buildBaseQuote(realm, quote);

        if (fullQuote == null) {
            return clone;
        }

        // Setters run inside executeTransaction because the base may be a managed Realm object,
        // whose fields can only be written in a write transaction. If the block throws,
        // executeTransaction cancels the transaction and rethrows.
        realm.executeTransaction(transaction -> {
            String change = fullQuote.getChange();
            clone.setAsk(fullQuote.getAsk());
            clone.setAskSize(fullQuote.getAskSize());
            clone.setBid(fullQuote.getBid());
            clone.setBidSize(fullQuote.getBidSize());
            clone.setLast(fullQuote.getLast());
            // The full quote's last time becomes the readable time or date that getExtraMessage
            // prefers.
            clone.setReadableLastTimeOrDate(fullQuote.getLastTime());
            clone.setSymbol(fullQuote.getSymbol());
            clone.setVolume(fullQuote.getVolume());

            if (!TextUtils.isEmpty(change)) {
                // Last Change Change: "-0.25 (-0.04%)"
                String[] lastChangeData = change.split(" \\(");
                // Trace for "-0.25 (-0.04%)": the split gives "-0.25" and "-0.04%)". A change with
                // no " (" gives one element and drops to the "-" check below.
                if (lastChangeData.length >= 2) {
                    clone.setLastChange(lastChangeData[0]);
                    String percent = lastChangeData[1];
                    int len = percent.length();
                    // Dropping the last character removes the closing parenthesis: "-0.04%)" (7
                    // chars) becomes "-0.04%". The numeric lastChangePercent is left as it was.
                    if (!TextUtils.isEmpty(percent) && len > 0) {
                        clone.setReadableLastChangePercent(percent.substring(0, len - 1));
                    }

                    float floatValue;
                    try {
                        // Parses the change with the device locale's decimal symbols and pattern
                        // "0.#", and only the sign is used: "-0.25" gives a negative value and
                        // red. DecimalFormat.parse reads the longest valid prefix, so the result
                        // depends on the change text using that locale's decimal separator. An
                        // empty change part throws ParseException and ends as 0, then gray.
                        Locale locale = Device.getInstance().getLocale();
                        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(locale));
                        floatValue = format.parse(clone.getLastChange()).floatValue();
                    } catch (ParseException e) {
                        Log.w(TAG, clone.getLastChange() + " cannot be parsed to float");
                        floatValue = 0;
                    }

                    // Zero, including a parse failure, maps to gray. The enum name, not the enum,
                    // is what gets stored.
                    if (floatValue < 0) {
                        clone.setVariationColor(VariationColor.red.name());
                    } else if (floatValue > 0) {
                        clone.setVariationColor(VariationColor.green.name());
                    } else {
                        clone.setVariationColor(VariationColor.gray.name());
                    }
                } else if ("-".equals(change)) {
                    clone.setLastChangePercent("-");
                    clone.setReadableLastChangePercent("0 %");
                    clone.setVariationColor(VariationColor.gray.name());
                }
            }
        });

        return clone;
    }

    /**
     * RealmObject.isValid is true for unmanaged objects and for managed ones not deleted or
     * closed. Such a quote is copied with clone(), and load() is called on the copy before it is
     * returned.
     */
    private static Quote buildBaseQuote(Realm realm, Quote quote) {
        try {
            if (RealmObject.isValid(quote)) {
                Quote clone = (Quote) quote.clone();
                clone.load();
                return clone;
            }
        } catch (CloneNotSupportedException e) {
            Log.d(TAG, "Unable to close quote: " + quote);
        }

        // Otherwise opens a write transaction and creates a managed Quote with primary key "". If
        // that row already exists, createObject throws the constraint exception and the existing
        // row is fetched instead, so every call on this path returns the same stored row. Realm
        // rejects beginTransaction while a transaction is already open, so this must not run
        // inside one.
        Quote clone;
        realm.beginTransaction();
        try {
            clone = realm.createObject(Quote.class, "");
        } catch (RealmPrimaryKeyConstraintException e1) {
            clone = realm.where(Quote.class).equalTo("key", "").findFirst();
        }
        realm.commitTransaction();
        return clone;
    }

    /**
     * Builds an unmanaged Quote from an asset. Gain maps to lastChange, and the gain percent
     * passes through getDoubleFromString. A null asset yields a bare quote holding only the
     * constructor's empty strings. Name, exchange and the price-detail fields are not copied.
     */
    public static Quote from(Asset asset) {
        Quote quote = new Quote();
        if (asset == null) {
            return quote;
        }

        quote.setCurrency(asset.getCurrency());
        quote.setExchangeId(asset.getExchangeId());
        quote.setIsin(asset.getIsin());
        quote.setKey(asset.getKey());
        quote.setLast(asset.getLast());
        quote.setLastChange(asset.getGain());
        quote.setLastChangePercent(asset.getGainPercent());
        quote.setSource(asset.getSource());
        quote.setSymbol(asset.getSymbol());
        quote.setTradable(asset.getTradable());
        quote.setVariationColor(asset.getVariationColor().name());

        return quote;
    }

    /**
     * Example: "X1_22_EUR" sets isin "X1", exchangeId "22" and currency "EUR". A key with any
     * other number of underscore parts is still stored as the key while those three fields stay
     * empty. A null or empty key leaves the key null.
     */
    public static Quote withKey(String key) {
        Quote quote = new Quote();

        if (key == null || key.isEmpty()) {
            return quote;
        }

        String[] splittedKey = key.split("_");
        quote.setKey(key);
        if (splittedKey.length == 3) {
            quote.setIsin(splittedKey[0]);
            quote.setExchangeId(splittedKey[1]);
            quote.setCurrency(splittedKey[2]);
        }
        return quote;
    }

    /**
     * For currency quotes (see isCurrency) underscores become " / ", so "EUR_USD" shows as "EUR /
     * USD". A null quote gives "".
     */
    public static String getName(Quote quote) {
        if (quote == null) {
            return "";
        }

        String quoteName = quote.getName();

        if (Quote.isCurrency(quote)) {
            quoteName = quoteName.replace("_", " / ");
        }

        return quoteName;
    }

    /**
     * Example: last "12.5" with currency "EUR" gives "12.5 EUR" with a 0.7 relative-size span over
     * indices 5 to 8, shrinking only the currency code. A "-" price, an empty currency or a
     * currency quote returns the bare price string. The quote must not be null.
     */
    public static CharSequence getFormattedLast(Quote quote) {
        String quoteCurrency = quote.getCurrency();
        String priceNumber = getLastPrice(quote);

        if ("-".equals(priceNumber) || quoteCurrency.isEmpty() || Quote.isCurrency(quote)) {
            return priceNumber;
        }

        String priceNumberWithCurrency = priceNumber + " " + quoteCurrency;

        SpannableString spanText = new SpannableString(priceNumberWithCurrency);
        spanText.setSpan(new RelativeSizeSpan(0.7f), priceNumber.length() + 1, priceNumberWithCurrency.length(), 0);
        return spanText;
    }

    /**
     * Formats with the device locale: 12.5 becomes "12.50%" in an English locale and "12,50%"
     * where the comma is the decimal separator.
     */
    public static String getFormattedPortfolioWeight(Quote quote) {
        float weight = quote.getPortfolioWeight();

        Device device = Device.getInstance();
        String weightString = String.format(device.getLocale(), "%.2f%%", weight);
        return weightString;
    }

    /**
     * Null or empty last price becomes "-", never null.
     */
    public static String getLastPrice(Quote quote) {
        String last = quote.getLast();
        if (!TextUtils.isEmpty(last)) {
            return last;
        }
        return "-";
    }

    /**
     * Priority: the readable last time or date comes first, wrapped in the sq_last_price string
     * when a context is given and raw otherwise. Then comes delayed, then "".
     */
    public static String getExtraMessage(Context context, Quote quote) {
        String lastTimeOrDate = quote.getReadableLastTimeOrDate();
        if (!TextUtils.isEmpty(lastTimeOrDate)) {
            if (context != null) {
                return context.getString(R.string.sq_last_price, lastTimeOrDate);
            } else {
                return lastTimeOrDate;
            }
        }

        String delayed = quote.getDelayed();
        if (!TextUtils.isEmpty(delayed)) {
            return delayed;
        }

        return "";
    }

    /**
     * isValid is false for a managed quote that was deleted or whose Realm is closed, and reading
     * its fields would throw. Returning "" avoids that. Stop-trading text wins over estimated
     * price, which wins over the display name from getName.
     */
    public static String getNameOrMessage(Quote quote) {
        if (!quote.isValid()) {
            return "";
        }

        String receivedStopTrading = quote.getStopTrading();
        if (receivedStopTrading != null && !receivedStopTrading.isEmpty()) {
            return receivedStopTrading;
        }

        String receivedEstimatedPrice = quote.getEstimatedPrice();
        if (receivedEstimatedPrice != null && !receivedEstimatedPrice.isEmpty()) {
            return receivedEstimatedPrice;
        }

        return Quote.getName(quote);
    }

    /**
     * Returns a color value, not a resource id. The literal constant is used when both estimated
     * price and stop-trading are empty; otherwise sq_red is resolved through the context, so the
     * context is only needed then. This mirrors getNameOrMessage, which shows one of those texts
     * in place of the name.
     */
    public static int getNameColor(Quote quote, Context context) {
        boolean isEstimatedPriceEmpty = TextUtils.isEmpty(quote.getEstimatedPrice());
        boolean isStopTradingEmpty = TextUtils.isEmpty(quote.getStopTrading());

        if (isEstimatedPriceEmpty && isStopTradingEmpty) {
            return 0x89000000;
        } else {
            return ContextCompat.getColor(context, R.color.sq_red);
        }
    }

    /**
     * valueOf is case-sensitive and throws on null or unknown names. Both cases are caught, logged
     * and mapped to gray, so "Green" or a quote never given a color shows gray.
     */
    public static VariationColor getVariationColor(Quote quote) {
        try {
            return VariationColor.valueOf(quote.getVariationColor());
        } catch (Exception e) {
            Log.d(TAG, "Failed parsing variation color: '" + quote.getVariationColor() + "'");
            return VariationColor.gray;
        }
    }

    /**
     * Returns a color resource id that the caller must resolve, unlike getNameColor. Each current
     * constant has a case; the initial 0 remains only for a constant added without one.
     */
    public static int getVariationColorRes(Quote quote) {
        int color = 0;
        VariationColor variationColor = getVariationColor(quote);
        switch (variationColor) {
            case gray:
                color = R.color.sq_gray;
                break;
            case green:
                color = R.color.sq_green;
                break;
            case red:
                color = R.color.sq_red;
                break;
        }
        return color;
    }

    /**
     * True for any non-null quote that is neither a currency nor an index by the two checks below.
     */
    public static boolean hasVolume(Quote quote) {
        return quote != null && !Quote.isCurrency(quote) && !Quote.isIndex(quote);
    }

    /**
     * Matches exchangeId exactly against the string "-2". getName, getFormattedLast and hasVolume
     * change their result for such quotes.
     */
    public static boolean isCurrency(Quote quote) {
        return quote != null && "-2".equals(quote.getExchangeId());
    }

    public static boolean isIndex(Quote quote) {
        return quote != null && quote.getTypeId() == 4;
    }

    public static boolean isDOTS(Quote quote) {
        // Compares the exchangeId text exactly, so a null id or a variant such as "0672" does not
        // match.
        return quote != null && "672".equals(quote.getExchangeId());
    }

    // Realm proxy accessors
    @Override
    public int realmGet$analyseIt() {
        // Plain field storage behind the public getters and setters above. For a Realm-managed
        // instance, Realm's proxy subclass overrides these so reads and writes go to the database,
        // which is why the public accessors route through them instead of touching fields.
        return analyseIt;
    }

    @Override
    public void realmSet$analyseIt(int analyseIt) {
        this.analyseIt = analyseIt;
    }

    @Override
    public String realmGet$ask() {
        return ask;
    }

    @Override
    public void realmSet$ask(String ask) {
        this.ask = ask;
    }

    @Override
    public String realmGet$askSize() {
        return askSize;
    }

    @Override
    public void realmSet$askSize(String askSize) {
        this.askSize = askSize;
    }

    @Override
    public String realmGet$bid() {
        return bid;
    }

    @Override
    public void realmSet$bid(String bid) {
        this.bid = bid;
    }

    @Override
    public String realmGet$bidSize() {
        return bidSize;
    }

    @Override
    public void realmSet$bidSize(String bidSize) {
        this.bidSize = bidSize;
    }

    @Override
    public String realmGet$close() {
        return close;
    }

    @Override
    public void realmSet$close(String close) {
        this.close = close;
    }

    @Override
    public double realmGet$colorDimensionValue() {
        return colorDimensionValue;
    }

    @Override
    public void realmSet$colorDimensionValue(double colorDimensionValue) {
        this.colorDimensionValue = colorDimensionValue;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public String realmGet$delayed() {
        return delayed;
    }

    @Override
    public void realmSet$delayed(String delayed) {
        this.delayed = delayed;
    }

    @Override
    public int realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(int description) {
        this.description = description;
    }

    @Override
    public String realmGet$estimatedPrice() {
        return estimatedPrice;
    }

    @Override
    public void realmSet$estimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    @Override
    public int realmGet$estimates() {
        return estimates;
    }

    @Override
    public void realmSet$estimates(int estimates) {
        this.estimates = estimates;
    }

    @Override
    public String realmGet$exchange() {
        return exchange;
    }

    @Override
    public void realmSet$exchange(String exchange) {
        this.exchange = exchange;
    }

    @Override
    public String realmGet$exchangeId() {
        return exchangeId;
    }

    @Override
    public void realmSet$exchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    @Override
    public String realmGet$high() {
        return high;
    }

    @Override
    public void realmSet$high(String high) {
        this.high = high;
    }

    @Override
    public String realmGet$high52() {
        return high52;
    }

    @Override
    public void realmSet$high52(String high52) {
        this.high52 = high52;
    }

    @Override
    public String realmGet$isin() {
        return isin;
    }

    @Override
    public void realmSet$isin(String isin) {
        this.isin = isin;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$last() {
        return last;
    }

    @Override
    public void realmSet$last(String last) {
        this.last = last;
    }

    @Override
    public String realmGet$lastChange() {
        return lastChange;
    }

    @Override
    public void realmSet$lastChange(String lastChange) {
        this.lastChange = lastChange;
    }

    @Override
    public double realmGet$lastChangePercent() {
        return lastChangePercent;
    }

    @Override
    public void realmSet$lastChangePercent(double lastChangePercent) {
        // Takes an already parsed double; the public setLastChangePercent accepts text and
        // converts it first.
        this.lastChangePercent = lastChangePercent;
    }

    @Override
    public String realmGet$lastDate() {
        return lastDate;
    }

    @Override
    public void realmSet$lastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    @Override
    public String realmGet$lastTime() {
        return lastTime;
    }

    @Override
    public void realmSet$lastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public String realmGet$low() {
        return low;
    }

    @Override
    public void realmSet$low(String low) {
        this.low = low;
    }

    @Override
    public String realmGet$low52() {
        return low52;
    }

    @Override
    public void realmSet$low52(String low52) {
        this.low52 = low52;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$news() {
        return news;
    }

    @Override
    public void realmSet$news(int news) {
        this.news = news;
    }

    @Override
    public int realmGet$newsAlertable() {
        return newsAlertable;
    }

    @Override
    public void realmSet$newsAlertable(int newsAlertable) {
        this.newsAlertable = newsAlertable;
    }

    @Override
    public String realmGet$open() {
        return open;
    }

    @Override
    public void realmSet$open(String open) {
        this.open = open;
    }

    @Override
    public int realmGet$orderbook() {
        return orderbook;
    }

    @Override
    public void realmSet$orderbook(int orderbook) {
        this.orderbook = orderbook;
    }

    @Override
    public int realmGet$paidPrices() {
        return paidPrices;
    }

    @Override
    public void realmSet$paidPrices(int paidPrices) {
        this.paidPrices = paidPrices;
    }

    @Override
    public float realmGet$portfolioWeight() {
        return portfolioWeight;
    }

    @Override
    public void realmSet$portfolioWeight(float portfolioWeight) {
        this.portfolioWeight = portfolioWeight;
    }

    @Override
    public int realmGet$priceAlertable() {
        return priceAlertable;
    }

    @Override
    public void realmSet$priceAlertable(int priceAlertable) {
        this.priceAlertable = priceAlertable;
    }

    @Override
    public String realmGet$readableLastChangePercent() {
        return readableLastChangePercent;
    }

    @Override
    public void realmSet$readableLastChangePercent(String readableLastChangePercent) {
        this.readableLastChangePercent = readableLastChangePercent;
    }

    @Override
    public String realmGet$readableLastTimeOrDate() {
        return readableLastTimeOrDate;
    }

    @Override
    public void realmSet$readableLastTimeOrDate(String readableLastTimeOrDate) {
        this.readableLastTimeOrDate = readableLastTimeOrDate;
    }

    @Override
    public int realmGet$sharable() {
        return sharable;
    }

    @Override
    public void realmSet$sharable(int sharable) {
        this.sharable = sharable;
    }

    @Override
    public double realmGet$sizeDimensionValue() {
        return sizeDimensionValue;
    }

    @Override
    public void realmSet$sizeDimensionValue(double sizeDimensionValue) {
        this.sizeDimensionValue = sizeDimensionValue;
    }

    @Override
    public String realmGet$stopTrading() {
        return stopTrading;
    }

    @Override
    public void realmSet$stopTrading(String stopTrading) {
        this.stopTrading = stopTrading;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public void realmSet$symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int realmGet$tradable() {
        return tradable;
    }

    @Override
    public void realmSet$tradable(int tradable) {
        this.tradable = tradable;
    }

    @Override
    public int realmGet$typeId() {
        return typeId;
    }

    @Override
    public void realmSet$typeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String realmGet$variationColor() {
        return variationColor;
    }

    @Override
    public void realmSet$variationColor(String variationColor) {
        // Stores whatever string is passed without checking that it is a VariationColor name.
        // Unknown names are only handled on read, in getVariationColor.
        this.variationColor = variationColor;
    }

    @Override
    public String realmGet$volume() {
        return volume;
    }

    @Override
    public void realmSet$volume(String volume) {
        this.volume = volume;
    }
}
