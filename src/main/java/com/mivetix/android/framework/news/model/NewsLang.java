/*
 * Defines a fixed set of news languages, each pairing a short language code with a selector view
 * id and a label string resource. The static block builds the instances, the ALL array and a
 * lookup from view id to language, so that selected view ids can be turned into the short codes
 * used in requests. ANY has no view or label and is not selectable, so it is left out of the id
 * lookup. forLocale maps a device locale to one of these entries.
 */
package com.mivetix.android.framework.news.model;

import android.annotation.SuppressLint;

import com.mivetix.android.framework.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NewsLang {

    public static final NewsLang DE;
    public static final NewsLang EN;
    public static final NewsLang FR;
    public static final NewsLang IT;
    static final NewsLang ANY;
    public static final NewsLang[] ALL;
    /**
     * Holds only the four selectable languages; ANY is left out, so a view id of 0 finds nothing.
     */
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, NewsLang> idToLang;
    private final int viewId;
    private final String shortName;
    private final boolean selectable;
    private final int textId;

    static {
        ANY = new NewsLang(false, "any", 0, 0);
        DE = new NewsLang(true, "de", R.id.sq_news_lang_de, R.string.sq_news_de);
        EN = new NewsLang(true, "en", R.id.sq_news_lang_en, R.string.sq_news_en);
        FR = new NewsLang(true, "fr", R.id.sq_news_lang_fr, R.string.sq_news_fr);
        IT = new NewsLang(true, "it", R.id.sq_news_lang_it, R.string.sq_news_it);

        ALL = new NewsLang[]{
                ANY,
                DE,
                EN,
                FR,
                IT
        };

        idToLang = new HashMap<>(ALL.length);

        idToLang.put(R.id.sq_news_lang_de, DE);
        idToLang.put(R.id.sq_news_lang_en, EN);
        idToLang.put(R.id.sq_news_lang_fr, FR);
        idToLang.put(R.id.sq_news_lang_it, IT);
    }

    private NewsLang(boolean selectable, String shortName, int viewId, int textId) {
        this.viewId = viewId;
        this.selectable = selectable;
        this.shortName = shortName;
        this.textId = textId;
    }

    /**
     * Returns the language matching the locale, English if none matches.
     */
    public static NewsLang forLocale(Locale locale) {
        // The language code is lower-cased and compared with each short name in ALL order, ANY
        // included; e.g. a French locale gives "fr" and returns FR, while "es" matches nothing and
        // falls back to EN.
        String lang = locale.getLanguage().toLowerCase(locale);
        for (NewsLang n : ALL) {
            if (n.shortName.equals(lang)) {
                return n;
            }
        }
        return EN;
    }

    public static String[] toShortNames(Set<Integer> viewIds) {
        List<String> tmp = new ArrayList<>();
        // View ids with no language, such as 0 or an unrelated view, are skipped, and the output
        // follows the set's iteration order.
        for (Integer viewId : viewIds) {
            if (idToLang.get(viewId) != null) {
                tmp.add(idToLang.get(viewId).shortName);
            }
        }

        return tmp.toArray(new String[0]);
    }

    public static String[] toShortNames(NewsLang... langs) {
        List<String> tmp = new ArrayList<>();
        for (NewsLang lang : langs) {
            tmp.add(lang.shortName);
        }

        return tmp.toArray(new String[0]);
    }

    public int getId() {
        return viewId;
    }

    public int getTextId() {
        return textId;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public String toString() {
        return shortName;
    }
}
