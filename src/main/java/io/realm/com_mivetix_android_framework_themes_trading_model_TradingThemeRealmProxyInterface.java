package io.realm;

import com.mivetix.android.framework.themes_trading.model.StructuredProduct;
import java.util.Date;

/**
 * The accessors of TradingTheme that Realm reads and writes (Realm's annotation processor writes this interface).
 */
public interface com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxyInterface {

    public boolean realmGet$available();
    public int realmGet$geographicalZone();
    public boolean realmGet$promoted();
    public boolean realmGet$isNew();
    public Date realmGet$creationDate();
    public String realmGet$imageTitle();
    public String realmGet$author();
    public Date realmGet$modificationDate();
    public String realmGet$shortDescription();
    public String realmGet$longDescription();
    public Date realmGet$inceptionDate();
    public String realmGet$secondThemeCategory();
    public String realmGet$thirdThemeCategory();
    public double realmGet$dailyPerformance();
    public String realmGet$color();
    public String realmGet$imageUrl();
    public String realmGet$title();
    public int realmGet$trending();
    public double realmGet$overallPerformance();
    public double realmGet$dividendYield();
    public Double realmGet$slidingMonthPerformance();
    public int realmGet$term();
    public int realmGet$largeTile();
    public String realmGet$mainThemeCategory();
    public String realmGet$nameThirdThemeCategory();
    public String realmGet$nameMainThemeCategory();
    public String realmGet$nameSecondThemeCategory();
    public int realmGet$risk();
    public String realmGet$themeId();
    public int realmGet$status();
    public RealmList realmGet$relatedThemesIds();
    public StructuredProduct realmGet$structuredProduct();
    public RealmList realmGet$portfolio();
    public void realmSet$available(boolean available);
    public void realmSet$geographicalZone(int geographicalZone);
    public void realmSet$promoted(boolean promoted);
    public void realmSet$relatedThemesIds(RealmList relatedThemesIds);
    public void realmSet$status(int status);
    public void realmSet$term(int term);
    public void realmSet$nameSecondThemeCategory(String nameSecondThemeCategory);
    public void realmSet$imageTitle(String imageTitle);
    public void realmSet$nameMainThemeCategory(String nameMainThemeCategory);
    public void realmSet$nameThirdThemeCategory(String nameThirdThemeCategory);
    public void realmSet$dividendYield(double dividendYield);
    public void realmSet$mainThemeCategory(String mainThemeCategory);
    public void realmSet$largeTile(int largeTile);
    public void realmSet$shortDescription(String shortDescription);
    public void realmSet$dailyPerformance(double dailyPerformance);
    public void realmSet$slidingMonthPerformance(Double slidingMonthPerformance);
    public void realmSet$risk(int risk);
    public void realmSet$imageUrl(String imageUrl);
    public void realmSet$overallPerformance(double overallPerformance);
    public void realmSet$color(String color);
    public void realmSet$secondThemeCategory(String secondThemeCategory);
    public void realmSet$isNew(boolean isNew);
    public void realmSet$thirdThemeCategory(String thirdThemeCategory);
    public void realmSet$creationDate(Date creationDate);
    public void realmSet$longDescription(String longDescription);
    public void realmSet$title(String title);
    public void realmSet$structuredProduct(StructuredProduct structuredProduct);
    public void realmSet$author(String author);
    public void realmSet$modificationDate(Date modificationDate);
    public void realmSet$inceptionDate(Date inceptionDate);
    public void realmSet$trending(int trending);
    public void realmSet$portfolio(RealmList portfolio);
    public void realmSet$themeId(String themeId);
}
