/*
 * Saves account assets as Realm Quote records. saveAssets hands executeTransactionAsync a lambda
 * that maps each Asset onto a Quote, reusing the stored Quote with the same key or building one
 * with Quote.from. It then writes the list with copyToRealmOrUpdate.
 */
package com.mivetix.android.framework.account.manager;

import com.mivetix.android.framework.manager.DatabaseManager;
import com.mivetix.android.framework.model.account.Asset;
import com.mivetix.android.framework.model.quote.Quote;

import io.realm.ImportFlag;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AccountManager extends DatabaseManager {

    public AccountManager(Realm realm) {
        super(realm);
    }

    /**
     * Uses the realm given to the transaction, so found quotes are the stored objects, updated in
     * place; the output keeps the input order.
     */
    private static List<Quote> mapAssetsToQuotes(Realm realm, List<Asset> assets) {
        final List<Quote> quotes = new ArrayList<>();
        for (final Asset asset : assets) {
            Quote quote = realm.where(Quote.class).equalTo("key", asset.getKey()).findFirst();
            if (quote == null) {
                quote = Quote.from(asset);
            } else {
                quote.setCurrency(asset.getCurrency());
                quote.setExchangeId(asset.getExchangeId());
                quote.setIsin(asset.getIsin());
                quote.setLast(asset.getLast());
                quote.setLastChange(asset.getGain());
                quote.setLastChangePercent(asset.getGainPercent());
                quote.setSymbol(asset.getSymbol());
                quote.setTradable(asset.getTradable());
                quote.setVariationColor(asset.getVariationColor().name());
            }

            // Read back after the update, so an existing quote with gain percent 2.5 gets 2.5 as
            // both its colour and its size dimension value.
            double percent = quote.getLastChangePercent();
            quote.setColorDimensionValue(percent);
            quote.setReadableLastChangePercent(asset.getGainPercent());
            quote.setSizeDimensionValue(percent);

            quotes.add(quote);
        }
        return quotes;
    }

    public void saveAssets(final List<Asset> assets) {
        // Null or empty input returns without starting a transaction.
        if (assets == null || assets.isEmpty()) {
            return;
        }

        executeTransactionAsync(realm -> {
            // Skips the write if the realm was closed before the lambda ran.
            if (realm.isClosed()) {
                return;
            }
            realm.copyToRealmOrUpdate(mapAssetsToQuotes(realm, assets), new ImportFlag[0]);
        });
    }
}
