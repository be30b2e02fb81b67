/*
 * Produces batches from a starting item loaded from the FormatSet. The item's record is found in
 * the CardDao, every record sharing its record id is gathered, and each record's book is resolved
 * through the CredentialStore. fetchItems chains handle creation into fetchItemsFor, which runs
 * the lookup as a sequence of Try map steps and drops records that have no catalog result. cancel
 * only forwards the handle to the Source.
 */
package app.crypto;

import java.util.List;

public class ItemLoader implements ItemFeed {
    
    private final FormatSet dataSource;
    private final CardDao itemSource;
    private final CredentialStore catalogSource;
    private final Source pricingSource;
    
    public ItemLoader(FormatSet dataSource, CardDao itemSource,
                          CredentialStore catalogSource, Source pricingSource) {
        this.dataSource = dataSource;
        this.itemSource = itemSource;
        this.catalogSource = catalogSource;
        this.pricingSource = pricingSource;
    }
    
    @Override
    public Try<List<Batch>> fetchItems() {
        // flatMap keeps the Try returned by fetchItemsFor instead of nesting it inside another
        // Try.
        return Try.tryGet(this::createRecord)
                .flatMap(this::fetchItemsFor);
    }
    
    private TokenHandle createRecord() {
        // When loadItem yields nothing, DataException is thrown and no handle is built.
        return dataSource.loadItem().map(item -> new TokenHandle(item.getValue()))
                .orElseThrowWith(DataException::new);
    }
    
    @Override
    public void cancel(TokenHandle item) {
        pricingSource.reset(item);
    }
    
    @Override
    public Try<List<Batch>> fetchItemsFor(TokenHandle item) {
        // Example: if findAllByKey returns three records and one book has no catalog entry,
        // mapping gives three Maybes, filtering keeps two, and the result holds two Batches.
        return Try.of(item)
                .map(this::fetchItem)
                .map(this::findChildren)
                .map(this::mapItems)
                .map(ItemLoader::extractValues)
                .map(ItemLoader::collectValues);
    }
    
    private ReaderState fetchItem(TokenHandle item) {
        // A handle with no matching record throws DataException inside this map step, so the later
        // steps never run.
        return itemSource.findById(item)
                .orElseThrowWith(DataException::new);
    }
    
    private List<ReaderState> findChildren(ReaderState item) {
        return itemSource.findAllByKey(item.getRecordId());
    }
    
    private List<Maybe<Batch>> mapItems(List<ReaderState> items) {
        return CollectionUtils.map(items, this::fetchPrice);
    }
    
    private static List<Maybe<Batch>> extractValues(List<Maybe<Batch>> maybeValues) {
        return CollectionUtils.filter(maybeValues, Maybe::isPresent);
    }
    
    private static List<Batch> collectValues(List<Maybe<Batch>> maybes) {
        return CollectionUtils.map(maybes, Maybe::get);
    }
    
    private Maybe<Batch> fetchPrice(ReaderState item) {
        return catalogSource.load(item.getBook());
    }
    
}
