package app.crypto;

import java.util.List;

public class ItemLoader implements ItemFeed {
    
    private final FormatSet dataSource;
    private final ItemIndex itemSource;
    private final RecordStore catalogSource;
    private final Source pricingSource;
    
    public ItemLoader(FormatSet dataSource, ItemIndex itemSource,
                          RecordStore catalogSource, Source pricingSource) {
        this.dataSource = dataSource;
        this.itemSource = itemSource;
        this.catalogSource = catalogSource;
        this.pricingSource = pricingSource;
    }
    
    @Override
    public Try<List<Batch>> fetchItems() {
        return Try.tryGet(this::createRecord)
                .flatMap(this::fetchItemsFor);
    }
    
    private Item createRecord() {
        return dataSource.findFormat()
                .orElseThrowWith(DataException::new);
    }
    
    @Override
    public void cancel(Item item) {
        pricingSource.reset(item);
    }
    
    @Override
    public Try<List<Batch>> fetchItemsFor(Item item) {
        return Try.of(item)
                .map(this::fetchItem)
                .map(this::findChildren)
                .map(this::mapItems)
                .map(ItemLoader::extractValues)
                .map(ItemLoader::collectValues);
    }
    
    private ReaderState fetchItem(Item item) {
        return itemSource.findById(item)
                .orElseThrowWith(DataException::new);
    }
    
    private List<ReaderState> findChildren(ReaderState item) {
        return itemSource.findAllByKey(item.getRecordId());
    }
    
    private List mapItems(List items) {
        return CollectionUtils.map(items, this::fetchPrice);
    }
    
    private static List extractValues(List maybeValues) {
        return CollectionUtils.filter(maybeValues, Maybe::isPresent);
    }
    
    private static List collectValues(List maybes) {
        return CollectionUtils.map(maybes, Maybe::get);
    }
    
    private Maybe fetchPrice(ReaderState item) {
        return catalogSource.load(item.getBook());
    }
    
}
