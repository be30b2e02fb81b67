/*
 * Reads and writes three news settings (the daily top news language, the selected news languages
 * and the news layout) in the app's shared preferences through one eagerly created instance. Every
 * getter returns a default when the preferences store is null or the key is missing. Every saver
 * removes the key when given its "none" value, so the matching getter goes back to that default.
 * The daily top news default is worked out from the saved language ids and the device locale, so
 * changing the language selection can change it unless an id was saved explicitly.
 */
package com.mivetix.android.framework.news.helper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.news.model.NewsLang;
import com.mivetix.android.framework.news.model.NewsLayout;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public class NewsPreferences extends Preferences {

    /**
     * Built when the class loads; the private constructor below stops any other instance from
     * being made.
     */
    private static final NewsPreferences INSTANCE = new NewsPreferences();

    public static NewsPreferences getInstance() {
        return INSTANCE;
    }

    private NewsPreferences() {
        // Singleton
    }

    /**
     * Constant names are used directly as preference keys through name(), so renaming a constant
     * leaves the values stored under the old key unread.
     */
    private enum Field {
        DAILY_TOP_NEWS_ID, NEWS_LANG_IDS, NEWS_LAYOUT
    }

    /**
     * Default value is FR if FR is the only one of FR and DE that is selected, or if both are selected and the current locale is FR. Otherwise it's DE.
     */
    public int getDailyTopNewsId() {
        // The default is computed on every call, even when a value is stored, because it is passed
        // to getInt as the fallback.
        final int defaultValue = getDefaultDailyTopNewsId();

        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return defaultValue;
        }

        return sp.getInt(Field.DAILY_TOP_NEWS_ID.name(), defaultValue);
    }

    int getDefaultDailyTopNewsId() {
        final Set<Integer> newsLangIds = getNewsLangIds();
        // Example: the ids are {fr, de}. A "fr" locale returns fr, a "de" locale returns de, and
        // any other locale falls through to the final return and gets de.
        final boolean shouldCheckFrFirst = newsLangIds.contains(R.id.sq_news_lang_fr) && newsLangIds.contains(R.id.sq_news_lang_de);
        if (shouldCheckFrFirst) {
            final Locale locale = Device.getInstance().getLocale();
            if ("de".equalsIgnoreCase(locale.getLanguage())) {
                return R.id.sq_news_lang_de;
            } else if ("fr".equalsIgnoreCase(locale.getLanguage())) {
                return R.id.sq_news_lang_fr;
            }

        } else if (newsLangIds.contains(R.id.sq_news_lang_fr)) {
            return R.id.sq_news_lang_fr;

        } else if (newsLangIds.contains(R.id.sq_news_lang_de)) {
            return R.id.sq_news_lang_de;
        }

        return R.id.sq_news_lang_de;
    }

    public Set<Integer> getNewsLangIds() {
        // Used when nothing is saved, so the returned set is never empty in that case.
        final Set<Integer> defaultValue = Collections.singleton(NewsLang.forLocale(Device.getInstance().getLocale()).getId());

        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return defaultValue;
        }

        // An empty string default lets a missing key and an empty stored value take the same
        // fallback path.
        final String json = sp.getString(Field.NEWS_LANG_IDS.name(), "");
        if (TextUtils.isEmpty(json)) {
            return defaultValue;
        }

        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a Set of
        // Integer values.
        final TypeToken<Set<Integer>> type = new TypeToken<Set<Integer>>() {};
        return Services.gson.fromJson(json, type.getType());
    }

    public NewsLayout getNewsLayout() {
        final NewsLayout defaultValue = NewsLayout.LARGE;

        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return defaultValue;
        }

        // A null default is safe here because TextUtils.isEmpty treats null as empty.
        final String json = sp.getString(Field.NEWS_LAYOUT.name(), null);
        if (TextUtils.isEmpty(json)) {
            return defaultValue;
        }

        try {
            // The value is stored with name(), so valueOf gets it back; a name that no longer
            // matches any constant throws and falls back to LARGE.
            return NewsLayout.valueOf(json);

        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public void saveDailyTopNewsLangId(int newsLangId) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        // Passing 0 clears the stored choice, so getDailyTopNewsId goes back to its computed
        // default.
        if (newsLangId == 0) {
            editor.remove(Field.DAILY_TOP_NEWS_ID.name());
        }
        else {
            editor.putInt(Field.DAILY_TOP_NEWS_ID.name(), newsLangId);
        }
        editor.apply();
    }

    public void saveNewsLangIds(Set<Integer> newsLangIds) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        // A null or empty set is never stored; removing the key makes getNewsLangIds return the
        // locale-based single id again.
        if (newsLangIds == null || newsLangIds.isEmpty()) {
            editor.remove(Field.NEWS_LANG_IDS.name());
        }
        else {
            editor.putString(Field.NEWS_LANG_IDS.name(), Services.gson.toJson(newsLangIds));
        }
        editor.apply();
    }

    public void saveNewsLayout(NewsLayout layout) {
        final SharedPreferences sp = Mivetix.getInstance().getSharedPreferences();
        if (sp == null) {
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        if (layout == null) {
            editor.remove(Field.NEWS_LAYOUT.name());
        }
        else {
            // Stored by constant name so that getNewsLayout can read it back with valueOf.
            editor.putString(Field.NEWS_LAYOUT.name(), layout.name());
        }
        editor.apply();
    }
}
