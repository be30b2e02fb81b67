/*
 * Stores one investment theme as a Realm object and turns its raw fields into display values. Each
 * public getter and setter goes through a realmGet$ or realmSet$ method that reads or writes the
 * matching private field; relatedThemes is the one field read and written directly. The static
 * helpers take a theme that may be null or no longer valid in Realm. In that case they return a
 * neutral value: 0, an empty string, an empty array or false. Otherwise they pick among fields and
 * format them: fractions become locale-formatted percentages, risk and term ordinals become
 * drawable and string resource ids, and category names are joined into one dotted line.
 */
package com.mivetix.android.framework.themes_trading.model;

import android.graphics.Color;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.helper.Device;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every stored attribute sits in a private field that only its realmGet$/realmSet$ pair touches
 * directly. A new field should get the same pair and public wrappers so it is read the same way as
 * the others.
 */
@SuppressWarnings({"NonConstantFieldWithUpperCaseName", "unused"})
public class TradingTheme extends RealmObject implements com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxyInterface {

    public static final String THEME_ID = "model:trading_theme:id";

    private Date creationDate;
    // themeId is the primary key, so it identifies the stored record; setThemeId writes it through
    // realmSet$themeId.
    @PrimaryKey
    private String themeId;

    private Date modificationDate;

    private String author;

    private String title;
    private String shortDescription;
    private String longDescription;
    // Formatted in long date style by getFormattedInceptionDate; when it is null, that helper
    // returns the empty string.
    private Date inceptionDate;

    // The second and third category ids are what matchCategories compares against a filter list;
    // the name* fields below are only used for the text built by getCategories.
    private String secondThemeCategory;
    private String thirdThemeCategory;

    private String mainThemeCategory;
    private String nameMainThemeCategory;
    private String nameSecondThemeCategory;
    private String nameThirdThemeCategory;

    // Performance and yield values are fractions: getFormattedPercent multiplies by 100, so 0.05
    // is shown as 5.00%.
    private double dailyPerformance;
    private double overallPerformance;
    // Boxed so that null can mean there is no sliding-month figure; getPerformance then falls back
    // to overallPerformance.
    private Double slidingMonthPerformance;
    private double dividendYield;

    // Handed to Color.parseColor by getColorInt, so it must be a color string that method accepts,
    // such as #RRGGBB.
    private String color;

    // risk and term hold ordinals of TradingRisk and TradingTerm. The icon, label and match
    // helpers compare them against ordinal(), so reordering the constants of those enums changes
    // what every stored value means.
    private int risk;
    private int term;


    private boolean isNew;

    private String imageUrl;
    private String imageTitle;

    private int trending;

    private boolean available;

    private int largeTile;

    private boolean promoted;

    // The constructor gives each new instance an empty list here.
    private RealmList<String> relatedThemesIds;
    // Read by getPortfolioStockKeys; null is allowed there and yields no keys.
    private RealmList<TradingPortfolio> portfolio;
    // Not backed by realm accessors
    private RealmList<TradingTheme> relatedThemes;

    // Optional; hasStructuredProduct reports whether it is set.
    private StructuredProduct structuredProduct;

    private int status;
    private int geographicalZone;

    // When the instance is a RealmObjectProxy, its object context is injected before anything
    // else, so the realmSet$ call that follows already runs with that context. The empty
    // relatedThemesIds list keeps getRelatedThemesIds from returning null on a fresh object until
    // a setter replaces the list.
    public TradingTheme() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$relatedThemesIds(new RealmList<String>());
    }

    public boolean hasStructuredProduct() {
        return realmGet$structuredProduct() != null;
    }

    public double getDailyPerformance() {
        return realmGet$dailyPerformance();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getColor() {
        return realmGet$color();
    }

    public boolean isAvailable() {
        return realmGet$available();
    }

    public Double getSlidingMonthPerformance() {
        return realmGet$slidingMonthPerformance();
    }

    public double getOverallPerformance() {
        return realmGet$overallPerformance();
    }

    // Prefers the sliding-month figure and falls back to the overall one. With slidingMonth 0.02
    // and overall 0.10 it returns 0.02; with slidingMonth null it returns 0.10.
    public static double getPerformance(TradingTheme theme) {
        // isValid is Realm's static check, false for a managed object that was deleted or whose
        // Realm is closed. Every static helper opens with this guard before reading any field, so
        // none of them reads a dead object.
        if (theme == null || !isValid(theme)) {
            return 0.0;
        }

        // The returned Double is unboxed on return, which cannot throw only because of this null
        // check.
        if (theme.getSlidingMonthPerformance() != null) {
            return theme.getSlidingMonthPerformance();
        }

        return theme.getOverallPerformance();
    }

    // The deepest non-empty name picks the format: a third name gives three parts, else a second
    // name gives two, else the main name stands alone. For example, main "Tech", second "AI" and
    // an empty third give "Tech · AI". With no non-empty name, the result is "".
    public static String getCategories(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }

        if (theme.getNameThirdThemeCategory() != null && !theme.getNameThirdThemeCategory().isEmpty()) {
            return String.format("%s · %s · %s",
                    theme.getNameMainThemeCategory(),
                    theme.getNameSecondThemeCategory(),
                    theme.getNameThirdThemeCategory());
        } else if (theme.getNameSecondThemeCategory() != null && !theme.getNameSecondThemeCategory().isEmpty()) {
            return String.format("%s · %s",
                    theme.getNameMainThemeCategory(),
                    theme.getNameSecondThemeCategory());
        } else if (theme.getNameMainThemeCategory() != null && !theme.getNameMainThemeCategory().isEmpty()) {
            return theme.getNameMainThemeCategory();
        } else {
            return "";
        }
    }

    // A null or invalid theme gives 0. Otherwise Color.parseColor throws IllegalArgumentException
    // when the stored string is not a color it recognizes.
    public static int getColorInt(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return 0;
        }

        return Color.parseColor(theme.getColor());
    }

    // Uses the long description only when it is non-empty; otherwise it returns the short one as
    // stored, which may itself be null or empty.
    public static String getDescription(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }

        if (theme.getLongDescription() != null && !theme.getLongDescription().isEmpty()) {
            return theme.getLongDescription();
        }

        return theme.getShortDescription();
    }

    public static String getFormattedDailyPerformance(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }
        return getFormattedPercent(theme.getDailyPerformance());
    }

    // Goes through the same percent formatter, so dividendYield is read as a fraction: 0.031 is
    // shown as 3.10%.
    public static String getFormattedDividendYield(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }
        return getFormattedPercent(theme.getDividendYield());
    }

    public static String getFormattedInceptionDate(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }
        if (theme.getInceptionDate() != null) {
            // getTime() passes the milliseconds as a long, which DateFormat.format(Object) accepts
            // as a Number. The LONG style and the default locale decide the text.
            return DateFormat.getDateInstance(DateFormat.LONG).format(theme.getInceptionDate().getTime());
        } else {
            return "";
        }
    }

    public static String getFormattedOverallPerformance(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return "";
        }
        return getFormattedPercent(theme.getOverallPerformance());
    }

    // Scales a fraction to a percent with two decimals and a literal % sign, using the Locale from
    // Device for the separators. For example, 0.0123 gives 1.23%, -0.5 gives -50.00%, and a
    // comma-decimal locale gives 1,23%.
    private static String getFormattedPercent(double value) {
        return String.format(Device.getInstance().getLocale(), "%.2f%%", value * 100.0);
    }

    // There is no guard here. getPerformance turns a null or invalid theme into 0.0, so this
    // returns 0.00% in the device locale's format instead of the empty string the other formatters
    // return.
    public static String getFormattedPerformance(TradingTheme theme) {
        return getFormattedPercent(getPerformance(theme));
    }

    // Collects one key per non-null portfolio entry through TradingPortfolio.getKey, in list
    // order. A null portfolio, like a null or invalid theme, gives a zero-length array rather than
    // null.
    public static String[] getPortfolioStockKeys(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return new String[0];
        }

        List<String> portfolioStockKeys = new ArrayList<>();
        if (theme.getPortfolio() != null) {
            for (TradingPortfolio tradingPortfolio : theme.getPortfolio()) {
                if (tradingPortfolio != null) {
                    portfolioStockKeys.add(TradingPortfolio.getKey(tradingPortfolio));
                }
            }
        }

        //noinspection ToArrayCallWithZeroLengthArrayArgument
        return portfolioStockKeys.toArray(new String[portfolioStockKeys.size()]);
    }

    // Maps the stored risk ordinal to a drawable id: LOW, MID and HIGH each have an icon. Any
    // other value gives 0, including the ordinal of ALL or a number outside the enum.
    public static int getRiskIcon(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return 0;
        }

        if (theme.getRisk() == TradingRisk.LOW.ordinal()) {
            return R.drawable.sq_ic_risk_low;
        }
        else if (theme.getRisk() == TradingRisk.MID.ordinal()) {
            return R.drawable.sq_ic_risk_mid;
        }
        else if (theme.getRisk() == TradingRisk.HIGH.ordinal()) {
            return R.drawable.sq_ic_risk_high;
        }
        return 0;
    }

    // Uses the same ordinal comparisons as getRiskIcon but returns string resource ids, again 0 on
    // no match; keep the two methods in step when TradingRisk changes.
    public static int getRiskLabel(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return 0;
        }

        if (theme.getRisk() == TradingRisk.LOW.ordinal()) {
            return R.string.sq_low_risk;
        }
        else if (theme.getRisk() == TradingRisk.MID.ordinal()) {
            return R.string.sq_mid_risk;
        }
        else if (theme.getRisk() == TradingRisk.HIGH.ordinal()) {
            return R.string.sq_high_risk;
        }
        return 0;
    }

    // The term counterpart of getRiskIcon: the SHORT, MID and LONG ordinals map to drawables, and
    // anything else gives 0.
    public static int getTermIcon(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return 0;
        }

        if (theme.getTerm() == TradingTerm.SHORT.ordinal()) {
            return R.drawable.sq_ic_term_short;
        }
        else if (theme.getTerm() == TradingTerm.MID.ordinal()) {
            return R.drawable.sq_ic_term_mid;
        }
        else if (theme.getTerm() == TradingTerm.LONG.ordinal()) {
            return R.drawable.sq_ic_term_long;
        }
        return 0;
    }

    // The term counterpart of getRiskLabel; returns 0 when the stored term matches none of the
    // three ordinals.
    public static int getTermLabel(TradingTheme theme) {
        if (theme == null || !isValid(theme)) {
            return 0;
        }

        if (theme.getTerm() == TradingTerm.SHORT.ordinal()) {
            return R.string.sq_short_term;
        }
        else if (theme.getTerm() == TradingTerm.MID.ordinal()) {
            return R.string.sq_mid_term;
        }
        else if (theme.getTerm() == TradingTerm.LONG.ordinal()) {
            return R.string.sq_long_term;
        }
        return 0;
    }

    // TradingRisk.ALL matches every valid theme; any other filter must equal the stored ordinal.
    // The filter must not be null, because a non-ALL value is dereferenced through ordinal().
    public static boolean matchRisk(TradingTheme theme, TradingRisk risk) {
        return theme != null && isValid(theme) && (TradingRisk.ALL == risk || theme.getRisk() == risk.ordinal());
    }

    // Uses the same rule as matchRisk, with TradingTerm.ALL as the wildcard and the same non-null
    // requirement on the filter.
    public static boolean matchTerm(TradingTheme theme, TradingTerm term) {
        return theme != null && isValid(theme) && (TradingTerm.ALL == term || theme.getTerm() == term.ordinal());
    }

    // An empty filter list accepts every valid theme. Otherwise the theme passes when its main,
    // second or third category id is in the list, so the filter ["c2"] matches a theme whose
    // second category is "c2". The categories argument must not be null.
    public static boolean matchCategories(TradingTheme theme, List<String> categories) {
        if (theme == null || !isValid(theme)) {
            return false;
        }

        if (categories.isEmpty()) {
            return true;
        }

        if (categories.contains(theme.getMainThemeCategory())) {
            return true;
        }

        if (categories.contains(theme.getSecondThemeCategory())) {
            return true;
        }

        if (categories.contains(theme.getThirdThemeCategory())) {
            return true;
        }

        return false;
    }

    public boolean isPromoted() {
        return realmGet$promoted();
    }

    public boolean isNew() {
        return realmGet$isNew();
    }

    public Date getModificationDate() {
        return realmGet$modificationDate();
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public Date getInceptionDate() {
        return realmGet$inceptionDate();
    }

    public String getMainThemeCategory() {
        return realmGet$mainThemeCategory();
    }

    public String getNameMainThemeCategory() {
        return realmGet$nameMainThemeCategory();
    }

    public String getNameSecondThemeCategory() {
        return realmGet$nameSecondThemeCategory();
    }

    public String getNameThirdThemeCategory() {
        return realmGet$nameThirdThemeCategory();
    }

    public int getRisk() {
        return realmGet$risk();
    }

    public Date getCreationDate() {
        return realmGet$creationDate();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getImageTitle() {
        return realmGet$imageTitle();
    }

    public int getTerm() {
        return realmGet$term();
    }

    public int getTrending() {
        return realmGet$trending();
    }

    public int getLargeTile() {
        return realmGet$largeTile();
    }

    public RealmList<String> getRelatedThemesIds() {
        return realmGet$relatedThemesIds();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public RealmList<TradingPortfolio> getPortfolio() {
        return realmGet$portfolio();
    }

    // Returns whatever setRelatedThemes last stored on this instance, and null if it was never
    // called.
    public RealmList<TradingTheme> getRelatedThemes() {
        return relatedThemes;
    }

    public int getStatus() {
        return realmGet$status();
    }

    public int getGeographicalZone() {
        return realmGet$geographicalZone();
    }

    public StructuredProduct getStructuredProduct() {
        return realmGet$structuredProduct();
    }

    public double getDividendYield() {
        return realmGet$dividendYield();
    }

    public String getSecondThemeCategory() {
        return realmGet$secondThemeCategory();
    }

    public String getThirdThemeCategory() {
        return realmGet$thirdThemeCategory();
    }

    public String getThemeId() {
        return realmGet$themeId();
    }

    public boolean realmGet$available() {
        return available;
    }

    public int realmGet$geographicalZone() {
        return geographicalZone;
    }

    public boolean realmGet$promoted() {
        return promoted;
    }

    public boolean realmGet$isNew() {
        return isNew;
    }

    public Date realmGet$creationDate() {
        return creationDate;
    }

    public String realmGet$imageTitle() {
        return imageTitle;
    }

    public String realmGet$author() {
        return author;
    }

    public Date realmGet$modificationDate() {
        return modificationDate;
    }

    public String realmGet$shortDescription() {
        return shortDescription;
    }

    public String realmGet$longDescription() {
        return longDescription;
    }

    public Date realmGet$inceptionDate() {
        return inceptionDate;
    }

    public String realmGet$secondThemeCategory() {
        return secondThemeCategory;
    }

    public String realmGet$thirdThemeCategory() {
        return thirdThemeCategory;
    }

    public double realmGet$dailyPerformance() {
        return dailyPerformance;
    }

    public String realmGet$color() {
        return color;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public String realmGet$title() {
        return title;
    }

    public int realmGet$trending() {
        return trending;
    }

    public double realmGet$overallPerformance() {
        return overallPerformance;
    }

    public double realmGet$dividendYield() {
        return dividendYield;
    }

    public Double realmGet$slidingMonthPerformance() {
        return slidingMonthPerformance;
    }

    public int realmGet$term() {
        return term;
    }

    public int realmGet$largeTile() {
        return largeTile;
    }

    public String realmGet$mainThemeCategory() {
        return mainThemeCategory;
    }

    public String realmGet$nameThirdThemeCategory() {
        return nameThirdThemeCategory;
    }

    public String realmGet$nameMainThemeCategory() {
        return nameMainThemeCategory;
    }

    public String realmGet$nameSecondThemeCategory() {
        return nameSecondThemeCategory;
    }

    public int realmGet$risk() {
        return risk;
    }

    public String realmGet$themeId() {
        return themeId;
    }

    public int realmGet$status() {
        return status;
    }

    // Declared with the raw RealmList type; getRelatedThemesIds returns the same object typed as
    // RealmList<String>.
    public RealmList realmGet$relatedThemesIds() {
        return relatedThemesIds;
    }

    public StructuredProduct realmGet$structuredProduct() {
        return structuredProduct;
    }

    public RealmList realmGet$portfolio() {
        return portfolio;
    }

    // Each realmSet$ assigns its field without any check, so null strings, dates and lists are
    // stored as given.
    public void realmSet$available(boolean available) {
        this.available = available;
    }

    public void realmSet$geographicalZone(int geographicalZone) {
        this.geographicalZone = geographicalZone;
    }

    public void realmSet$promoted(boolean promoted) {
        this.promoted = promoted;
    }

    // Called by the constructor as well as by setRelatedThemesIds.
    public void realmSet$relatedThemesIds(RealmList relatedThemesIds) {
        this.relatedThemesIds = relatedThemesIds;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$term(int term) {
        this.term = term;
    }

    public void realmSet$nameSecondThemeCategory(String nameSecondThemeCategory) {
        this.nameSecondThemeCategory = nameSecondThemeCategory;
    }

    public void realmSet$imageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void realmSet$nameMainThemeCategory(String nameMainThemeCategory) {
        this.nameMainThemeCategory = nameMainThemeCategory;
    }

    public void realmSet$nameThirdThemeCategory(String nameThirdThemeCategory) {
        this.nameThirdThemeCategory = nameThirdThemeCategory;
    }

    public void realmSet$dividendYield(double dividendYield) {
        this.dividendYield = dividendYield;
    }

    public void realmSet$mainThemeCategory(String mainThemeCategory) {
        this.mainThemeCategory = mainThemeCategory;
    }

    public void realmSet$largeTile(int largeTile) {
        this.largeTile = largeTile;
    }

    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void realmSet$dailyPerformance(double dailyPerformance) {
        this.dailyPerformance = dailyPerformance;
    }

    // Accepts null, which getPerformance reads as "no sliding-month value".
    public void realmSet$slidingMonthPerformance(Double slidingMonthPerformance) {
        this.slidingMonthPerformance = slidingMonthPerformance;
    }

    public void realmSet$risk(int risk) {
        this.risk = risk;
    }

    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void realmSet$overallPerformance(double overallPerformance) {
        this.overallPerformance = overallPerformance;
    }

    public void realmSet$color(String color) {
        this.color = color;
    }

    public void realmSet$secondThemeCategory(String secondThemeCategory) {
        this.secondThemeCategory = secondThemeCategory;
    }

    public void realmSet$isNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void realmSet$thirdThemeCategory(String thirdThemeCategory) {
        this.thirdThemeCategory = thirdThemeCategory;
    }

    public void realmSet$creationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$structuredProduct(StructuredProduct structuredProduct) {
        this.structuredProduct = structuredProduct;
    }

    public void realmSet$author(String author) {
        this.author = author;
    }

    public void realmSet$modificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public void realmSet$inceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public void realmSet$trending(int trending) {
        this.trending = trending;
    }

    public void realmSet$portfolio(RealmList portfolio) {
        this.portfolio = portfolio;
    }

    public void realmSet$themeId(String themeId) {
        this.themeId = themeId;
    }

    // The public setters forward to the realmSet$ methods and add no validation of their own.
    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setAvailable(boolean available) {
        realmSet$available(available);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setCreationDate(Date creationDate) {
        realmSet$creationDate(creationDate);
    }

    public void setDailyPerformance(double dailyPerformance) {
        realmSet$dailyPerformance(dailyPerformance);
    }

    public void setDividendYield(double dividendYield) {
        realmSet$dividendYield(dividendYield);
    }

    public void setGeographicalZone(int geographicalZone) {
        realmSet$geographicalZone(geographicalZone);
    }

    public void setImageTitle(String imageTitle) {
        realmSet$imageTitle(imageTitle);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setInceptionDate(Date inceptionDate) {
        realmSet$inceptionDate(inceptionDate);
    }

    public void setLargeTile(int largeTile) {
        realmSet$largeTile(largeTile);
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public void setMainThemeCategory(String mainThemeCategory) {
        realmSet$mainThemeCategory(mainThemeCategory);
    }

    public void setModificationDate(Date modificationDate) {
        realmSet$modificationDate(modificationDate);
    }

    public void setNameMainThemeCategory(String nameMainThemeCategory) {
        realmSet$nameMainThemeCategory(nameMainThemeCategory);
    }

    public void setNameSecondThemeCategory(String nameSecondThemeCategory) {
        realmSet$nameSecondThemeCategory(nameSecondThemeCategory);
    }

    public void setNameThirdThemeCategory(String nameThirdThemeCategory) {
        realmSet$nameThirdThemeCategory(nameThirdThemeCategory);
    }

    // Named setNew while the getter is isNew; both reach the isNew field.
    public void setNew(boolean isNew) {
        realmSet$isNew(isNew);
    }

    public void setOverallPerformance(double overallPerformance) {
        realmSet$overallPerformance(overallPerformance);
    }

    public void setPortfolio(RealmList<TradingPortfolio> portfolio) {
        realmSet$portfolio(portfolio);
    }

    public void setPromoted(boolean promoted) {
        realmSet$promoted(promoted);
    }

    // Stores the list on the plain field only; nothing here derives it from relatedThemesIds.
    public void setRelatedThemes(RealmList<TradingTheme> relatedThemes) {
        this.relatedThemes = relatedThemes;
    }

    public void setRelatedThemesIds(RealmList<String> relatedThemesIds) {
        realmSet$relatedThemesIds(relatedThemesIds);
    }

    // Expects a TradingRisk ordinal; any other value makes getRiskIcon and getRiskLabel return 0
    // and matchRisk match only through ALL.
    public void setRisk(int risk) {
        realmSet$risk(risk);
    }

    public void setSecondThemeCategory(String secondThemeCategory) {
        realmSet$secondThemeCategory(secondThemeCategory);
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    // Pass null to make getPerformance use overallPerformance instead.
    public void setSlidingMonthPerformance(Double slidingMonthPerformance) {
        realmSet$slidingMonthPerformance(slidingMonthPerformance);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setStructuredProduct(StructuredProduct structuredProduct) {
        realmSet$structuredProduct(structuredProduct);
    }

    // Expects a TradingTerm ordinal; any other value makes the term icon and label helpers return
    // 0.
    public void setTerm(int term) {
        realmSet$term(term);
    }

    // Replaces the primary key value, which is what identifies this theme's record.
    public void setThemeId(String themeId) {
        realmSet$themeId(themeId);
    }

    public void setThirdThemeCategory(String thirdThemeCategory) {
        realmSet$thirdThemeCategory(thirdThemeCategory);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTrending(int trending) {
        realmSet$trending(trending);
    }
}
