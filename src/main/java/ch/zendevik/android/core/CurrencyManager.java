/*
 * Singleton holder for a list of currencies, a string-list source and a last-update time, created
 * through its injectable constructor. Setting the source, loading from it, refreshing, adding a
 * currency and reading the list are all native methods in mfjava; no Java code here reads or
 * writes the three fields after their initial values.
 */
package ch.zendevik.android.core;

import ch.zendevik.android.service.model.StringList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the list of currencies loaded from a source.
 */
@Singleton
public class CurrencyManager {

    /**
     * Starts at -1 and is not assigned by any Java code in this class.
     */
    private long lastUpdateTime = -1;

    private StringList currencySource;

    /**
     * Starts empty, so the list has no entries until native code fills it.
     */
    private List<Currency> currencies = new ArrayList<>();

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Creates a new instance of {@code CurrencyManager}.
     */
    @Inject
    public CurrencyManager() {
    }

    private native void loadFromSource(StringList source);

    public native List getCurrencies();

    public native void setSource(StringList currencySource);

    public native boolean addCurrency(Currency currency);

    public native boolean refresh();
}
