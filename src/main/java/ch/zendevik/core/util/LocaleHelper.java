package ch.zendevik.core.util;

import java.util.Locale;

/**
 * The language the app shows, as the bank's web pages name it in their paths.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Returns the language code of the current locale, for example "fr".
     */
    public static String getLocale() {
        return Locale.getDefault().getLanguage();
    }
}
