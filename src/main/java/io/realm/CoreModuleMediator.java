/*
 * Routes Realm's class-generic operations for a fixed set of 34 model classes to the matching
 * per-class proxy helpers. Each dispatch method first settles on a model class. That class comes
 * from the object's superclass when the object is a proxy, from the object's own class otherwise,
 * or from a passed Class. The method then walks an if-else chain in one shared order and calls
 * that class's proxy helper or constructor. An unmatched class ends in the exception built by
 * getMissingProxyClassException. MODEL_CLASSES, getExpectedObjectSchemaInfoMap and every chain
 * name the same 34 classes, so adding or dropping a model means changing all of them together.
 * Only newInstance sets and clears the per-thread object context; the other methods keep no state
 * beyond the read-only class set.
 */
package io.realm;

import com.mivetix.android.framework.charts.model.ChartEntry;
import com.mivetix.android.framework.charts.model.ChartHeader;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.charts.model.realm.RealmIndicatorParameter;
import com.mivetix.android.framework.charts.model.realm.RealmPeriodParameter;
import com.mivetix.android.framework.model.MapListEntry;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.news.model.Date;
import com.mivetix.android.framework.news.model.NewsList;
import com.mivetix.android.framework.news.model.NewsRoom;
import com.mivetix.android.framework.news.model.NewsRoomBenchmark;
import com.mivetix.android.framework.news.model.NewsRoomBenchmarkEntry;
import com.mivetix.android.framework.news.model.NewsRoomStockKey;
import com.mivetix.android.framework.news.model.Price;
import com.mivetix.android.framework.pulse.realm.PulsePrivateMessageEntity;
import com.mivetix.android.framework.quotes.model.QuotesList;
import com.mivetix.android.framework.quotes.model.TrendRadarEntry;
import com.mivetix.android.framework.quotes.model.detail.CalendarEntry;
import com.mivetix.android.framework.quotes.model.detail.CompanyDescription;
import com.mivetix.android.framework.quotes.model.detail.ContactDetail;
import com.mivetix.android.framework.quotes.model.detail.Fullquote;
import com.mivetix.android.framework.quotes.model.detail.FullquoteField;
import com.mivetix.android.framework.quotes.model.detail.FullquotePair;
import com.mivetix.android.framework.quotes.model.detail.FullquoteRange;
import com.mivetix.android.framework.quotes.model.detail.OrderBook;
import com.mivetix.android.framework.quotes.model.detail.OrderBookItem;
import com.mivetix.android.framework.quotes.model.detail.PaidPrice;
import com.mivetix.android.framework.quotes.model.detail.PaidPriceItem;
import com.mivetix.android.framework.search.model.SearchHistory;
import com.mivetix.android.framework.themes_trading.model.StructuredProduct;
import com.mivetix.android.framework.themes_trading.model.TradingCategory;
import com.mivetix.android.framework.themes_trading.model.TradingPortfolio;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this class as a Realm module. Because it extends
 * RealmProxyMediator, Realm can call the overrides below through the base type without naming any
 * concrete model class, and this class turns each such call into a call on the right proxy.
 */
@RealmModule
class CoreModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the 34 model classes this mediator serves. getModelClasses hands out this
     * same instance rather than a copy. The unmodifiable wrapper makes any add or remove by a
     * caller throw UnsupportedOperationException, so the list of supported classes cannot drift
     * from the dispatch chains at run time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 34 equals the number of add calls that follow. The set is filled
        // through a local variable and assigned to MODEL_CLASSES only once all classes are in it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(34);
        // Order does not matter inside a hashed set. The dispatch chains list the classes in this
        // same order, and there order changes only how many equals checks a lookup takes, never
        // which branch matches, since each class appears once.
        modelClasses.add(FullquoteRange.class);
        modelClasses.add(FullquotePair.class);
        modelClasses.add(PulsePrivateMessageEntity.class);
        modelClasses.add(RealmPeriodParameter.class);
        modelClasses.add(NewsRoomBenchmarkEntry.class);
        modelClasses.add(Price.class);
        modelClasses.add(NewsRoomStockKey.class);
        // This Date is the news model class imported above, not java.util.Date. The same simple
        // name resolves to that import in every chain and map entry of this class.
        modelClasses.add(Date.class);
        modelClasses.add(SearchHistory.class);
        modelClasses.add(MapListEntry.class);
        modelClasses.add(Quote.class);
        modelClasses.add(News.class);
        modelClasses.add(QuotesList.class);
        modelClasses.add(TrendRadarEntry.class);
        modelClasses.add(FullquoteField.class);
        modelClasses.add(OrderBookItem.class);
        modelClasses.add(CalendarEntry.class);
        modelClasses.add(CompanyDescription.class);
        modelClasses.add(PaidPrice.class);
        modelClasses.add(PaidPriceItem.class);
        modelClasses.add(OrderBook.class);
        modelClasses.add(Fullquote.class);
        modelClasses.add(ContactDetail.class);
        modelClasses.add(ChartModel.class);
        modelClasses.add(RealmIndicatorParameter.class);
        modelClasses.add(ChartEntry.class);
        modelClasses.add(ChartHeader.class);
        modelClasses.add(TradingTheme.class);
        modelClasses.add(TradingPortfolio.class);
        modelClasses.add(StructuredProduct.class);
        modelClasses.add(TradingCategory.class);
        modelClasses.add(NewsRoomBenchmark.class);
        modelClasses.add(NewsRoom.class);
        // NewsList is added last here and is also tested last in every chain, so it is the most
        // expensive class to look up: 33 failed comparisons before the match.
        modelClasses.add(NewsList.class);
        // Only the wrapper is published and the local modelClasses reference goes out of scope, so
        // nothing can reach the underlying set to change it after this point.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Produces an unmanaged copy of a managed object by handing it to its class's proxy helper
     * with a starting depth of 0, the caller's maxDepth and the caller's cache map. The class
     * comes from getSuperclass() with no instanceof check, so realmObject must be a proxy. For a
     * managed NewsList the runtime class is the NewsList proxy and its superclass is NewsList,
     * which matches the last branch. A plain NewsList made with new yields the class NewsList
     * extends, so it misses its branch and reaches the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // newInstance's clazz.cast calls prove that each proxy is a subclass of its model, so one
        // step up the hierarchy lands on the model class used as the dispatch key.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(FullquoteRange.class)) {
            // Depth 0 marks realmObject as the top of the copy, while maxDepth is passed unchanged
            // for the helper to compare against. The cache map is passed by reference, not copied.
            // clazz.cast checks at run time that the result is a FullquoteRange, while the outer
            // (E) cast is unchecked.
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy.createDetachedCopy((FullquoteRange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FullquotePair.class)) {
            // The inner cast to FullquotePair cannot fail here: the branch matched because
            // realmObject's superclass is FullquotePair, and realmObject is therefore an instance
            // of it.
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy.createDetachedCopy((FullquotePair) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PulsePrivateMessageEntity.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy.createDetachedCopy((PulsePrivateMessageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPeriodParameter.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy.createDetachedCopy((RealmPeriodParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRoomBenchmarkEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy.createDetachedCopy((NewsRoomBenchmarkEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Price.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_PriceRealmProxy.createDetachedCopy((Price) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRoomStockKey.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy.createDetachedCopy((NewsRoomStockKey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Date.class)) {
            // Class.equals compares Class objects by identity, so matching never considers
            // subtypes. Only an object whose direct superclass is exactly this Date class arrives
            // here.
            return (E) clazz.cast(com_mivetix_android_framework_news_model_DateRealmProxy.createDetachedCopy((Date) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchHistory.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_search_model_SearchHistoryRealmProxy.createDetachedCopy((SearchHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapListEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_model_MapListEntryRealmProxy.createDetachedCopy((MapListEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Quote.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_model_quote_QuoteRealmProxy.createDetachedCopy((Quote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(News.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_model_news_NewsRealmProxy.createDetachedCopy((News) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuotesList.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_QuotesListRealmProxy.createDetachedCopy((QuotesList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrendRadarEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy.createDetachedCopy((TrendRadarEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FullquoteField.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy.createDetachedCopy((FullquoteField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderBookItem.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy.createDetachedCopy((OrderBookItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy.createDetachedCopy((CalendarEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyDescription.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy.createDetachedCopy((CompanyDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaidPrice.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy.createDetachedCopy((PaidPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaidPriceItem.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy.createDetachedCopy((PaidPriceItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderBook.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy.createDetachedCopy((OrderBook) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Fullquote.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy.createDetachedCopy((Fullquote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactDetail.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy.createDetachedCopy((ContactDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartModel.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartModelRealmProxy.createDetachedCopy((ChartModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIndicatorParameter.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy.createDetachedCopy((RealmIndicatorParameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartEntryRealmProxy.createDetachedCopy((ChartEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChartHeader.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy.createDetachedCopy((ChartHeader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TradingTheme.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy.createDetachedCopy((TradingTheme) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TradingPortfolio.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy.createDetachedCopy((TradingPortfolio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StructuredProduct.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy.createDetachedCopy((StructuredProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TradingCategory.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy.createDetachedCopy((TradingCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRoomBenchmark.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy.createDetachedCopy((NewsRoomBenchmark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRoom.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomRealmProxy.createDetachedCopy((NewsRoom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsList.class)) {
            // Last of the 34 branches. A NewsList proxy reaches it after 33 failed equals checks,
            // and the result is the same wherever the branch sits in the chain.
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsListRealmProxy.createDetachedCopy((NewsList) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass matches none of the 34 classes, for example with an
            // unmanaged object or a model outside this set. getMissingProxyClassException only
            // builds the exception and this line throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes obj into realm, or updates an existing copy when update is set, through the proxy
     * helper for obj's class. Unlike createDetachedCopy it accepts both managed and unmanaged
     * input. Each branch looks up the column info for its class in realm's schema and downcasts it
     * to that proxy's own ColumnInfo subclass. The schema must therefore return, for
     * FullquoteRange, the FullquoteRange proxy's column info type, or the cast throws
     * ClassCastException before the helper runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Two inputs end up at the same key. A managed Quote, whose runtime class is the Quote
        // proxy, resolves to Quote through its superclass. An unmanaged Quote made with new
        // already has Quote as its class.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

         if (clazz.equals(FullquoteRange.class)) {
            // update, cache and flags are passed through untouched. This cache maps models to
            // RealmObjectProxy instances, a different map type from the CacheData map used by
            // createDetachedCopy, so the two caches cannot be swapped.
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy.FullquoteRangeColumnInfo) realm.getSchema().getColumnInfo(FullquoteRange.class), (FullquoteRange) obj, update, cache, flags));
        } else if (clazz.equals(FullquotePair.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy.FullquotePairColumnInfo) realm.getSchema().getColumnInfo(FullquotePair.class), (FullquotePair) obj, update, cache, flags));
        } else if (clazz.equals(PulsePrivateMessageEntity.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy.PulsePrivateMessageEntityColumnInfo) realm.getSchema().getColumnInfo(PulsePrivateMessageEntity.class), (PulsePrivateMessageEntity) obj, update, cache, flags));
        } else if (clazz.equals(RealmPeriodParameter.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy.RealmPeriodParameterColumnInfo) realm.getSchema().getColumnInfo(RealmPeriodParameter.class), (RealmPeriodParameter) obj, update, cache, flags));
        } else if (clazz.equals(NewsRoomBenchmarkEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy.NewsRoomBenchmarkEntryColumnInfo) realm.getSchema().getColumnInfo(NewsRoomBenchmarkEntry.class), (NewsRoomBenchmarkEntry) obj, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            // The column info is fetched with Price.class, the model class, not with the proxy
            // class; the cast then narrows it to the Price proxy's PriceColumnInfo type.
            return (E) clazz.cast(com_mivetix_android_framework_news_model_PriceRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), (Price) obj, update, cache, flags));
        } else if (clazz.equals(NewsRoomStockKey.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy.NewsRoomStockKeyColumnInfo) realm.getSchema().getColumnInfo(NewsRoomStockKey.class), (NewsRoomStockKey) obj, update, cache, flags));
        } else if (clazz.equals(Date.class)) {
            // As in the other chains, Date here is the news model class, so its column info is the
            // Date proxy's DateColumnInfo.
            return (E) clazz.cast(com_mivetix_android_framework_news_model_DateRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_DateRealmProxy.DateColumnInfo) realm.getSchema().getColumnInfo(Date.class), (Date) obj, update, cache, flags));
        } else if (clazz.equals(SearchHistory.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_search_model_SearchHistoryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_search_model_SearchHistoryRealmProxy.SearchHistoryColumnInfo) realm.getSchema().getColumnInfo(SearchHistory.class), (SearchHistory) obj, update, cache, flags));
        } else if (clazz.equals(MapListEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_model_MapListEntryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_model_MapListEntryRealmProxy.MapListEntryColumnInfo) realm.getSchema().getColumnInfo(MapListEntry.class), (MapListEntry) obj, update, cache, flags));
        } else if (clazz.equals(Quote.class)) {
            // A Quote that is already a proxy and one that is plain both reach this call. Telling
            // the two apart, and acting on the update flag, is left to the Quote proxy's
            // copyOrUpdate.
            return (E) clazz.cast(com_mivetix_android_framework_model_quote_QuoteRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_model_quote_QuoteRealmProxy.QuoteColumnInfo) realm.getSchema().getColumnInfo(Quote.class), (Quote) obj, update, cache, flags));
        } else if (clazz.equals(News.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_model_news_NewsRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_model_news_NewsRealmProxy.NewsColumnInfo) realm.getSchema().getColumnInfo(News.class), (News) obj, update, cache, flags));
        } else if (clazz.equals(QuotesList.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_QuotesListRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_QuotesListRealmProxy.QuotesListColumnInfo) realm.getSchema().getColumnInfo(QuotesList.class), (QuotesList) obj, update, cache, flags));
        } else if (clazz.equals(TrendRadarEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy.TrendRadarEntryColumnInfo) realm.getSchema().getColumnInfo(TrendRadarEntry.class), (TrendRadarEntry) obj, update, cache, flags));
        } else if (clazz.equals(FullquoteField.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy.FullquoteFieldColumnInfo) realm.getSchema().getColumnInfo(FullquoteField.class), (FullquoteField) obj, update, cache, flags));
        } else if (clazz.equals(OrderBookItem.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy.OrderBookItemColumnInfo) realm.getSchema().getColumnInfo(OrderBookItem.class), (OrderBookItem) obj, update, cache, flags));
        } else if (clazz.equals(CalendarEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy.CalendarEntryColumnInfo) realm.getSchema().getColumnInfo(CalendarEntry.class), (CalendarEntry) obj, update, cache, flags));
        } else if (clazz.equals(CompanyDescription.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy.CompanyDescriptionColumnInfo) realm.getSchema().getColumnInfo(CompanyDescription.class), (CompanyDescription) obj, update, cache, flags));
        } else if (clazz.equals(PaidPrice.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy.PaidPriceColumnInfo) realm.getSchema().getColumnInfo(PaidPrice.class), (PaidPrice) obj, update, cache, flags));
        } else if (clazz.equals(PaidPriceItem.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy.PaidPriceItemColumnInfo) realm.getSchema().getColumnInfo(PaidPriceItem.class), (PaidPriceItem) obj, update, cache, flags));
        } else if (clazz.equals(OrderBook.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy.OrderBookColumnInfo) realm.getSchema().getColumnInfo(OrderBook.class), (OrderBook) obj, update, cache, flags));
        } else if (clazz.equals(Fullquote.class)) {
            // The Fullquote branch comes after FullquoteRange, FullquotePair and FullquoteField.
            // Because matching uses exact class equality, classes with shared name prefixes never
            // shadow one another, whatever their order.
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy.FullquoteColumnInfo) realm.getSchema().getColumnInfo(Fullquote.class), (Fullquote) obj, update, cache, flags));
        } else if (clazz.equals(ContactDetail.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy.ContactDetailColumnInfo) realm.getSchema().getColumnInfo(ContactDetail.class), (ContactDetail) obj, update, cache, flags));
        } else if (clazz.equals(ChartModel.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartModelRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_charts_model_ChartModelRealmProxy.ChartModelColumnInfo) realm.getSchema().getColumnInfo(ChartModel.class), (ChartModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmIndicatorParameter.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy.RealmIndicatorParameterColumnInfo) realm.getSchema().getColumnInfo(RealmIndicatorParameter.class), (RealmIndicatorParameter) obj, update, cache, flags));
        } else if (clazz.equals(ChartEntry.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartEntryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_charts_model_ChartEntryRealmProxy.ChartEntryColumnInfo) realm.getSchema().getColumnInfo(ChartEntry.class), (ChartEntry) obj, update, cache, flags));
        } else if (clazz.equals(ChartHeader.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy.ChartHeaderColumnInfo) realm.getSchema().getColumnInfo(ChartHeader.class), (ChartHeader) obj, update, cache, flags));
        } else if (clazz.equals(TradingTheme.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy.TradingThemeColumnInfo) realm.getSchema().getColumnInfo(TradingTheme.class), (TradingTheme) obj, update, cache, flags));
        } else if (clazz.equals(TradingPortfolio.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy.TradingPortfolioColumnInfo) realm.getSchema().getColumnInfo(TradingPortfolio.class), (TradingPortfolio) obj, update, cache, flags));
        } else if (clazz.equals(StructuredProduct.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy.StructuredProductColumnInfo) realm.getSchema().getColumnInfo(StructuredProduct.class), (StructuredProduct) obj, update, cache, flags));
        } else if (clazz.equals(TradingCategory.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy.TradingCategoryColumnInfo) realm.getSchema().getColumnInfo(TradingCategory.class), (TradingCategory) obj, update, cache, flags));
        } else if (clazz.equals(NewsRoomBenchmark.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy.NewsRoomBenchmarkColumnInfo) realm.getSchema().getColumnInfo(NewsRoomBenchmark.class), (NewsRoomBenchmark) obj, update, cache, flags));
        } else if (clazz.equals(NewsRoom.class)) {
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsRoomRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_NewsRoomRealmProxy.NewsRoomColumnInfo) realm.getSchema().getColumnInfo(NewsRoom.class), (NewsRoom) obj, update, cache, flags));
        } else if (clazz.equals(NewsList.class)) {
            // NewsList is checked last, after 33 failed comparisons. Since each class occurs once
            // in the chain, order affects only that count and never the branch taken.
            return (E) clazz.cast(com_mivetix_android_framework_news_model_NewsListRealmProxy.copyOrUpdate(realm, (com_mivetix_android_framework_news_model_NewsListRealmProxy.NewsListColumnInfo) realm.getSchema().getColumnInfo(NewsList.class), (NewsList) obj, update, cache, flags));
        } else {
            // This method calls no checkClass before the chain, so membership is tested only by
            // the equals checks. Any class outside the 34 arrives here and throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy for clazz that is tied to a row. The proxy constructors take no
     * arguments, so the realm, row, column info, default-value flag and excluded field names are
     * put into the object context first, and the constructor runs while they are set. Here clazz
     * is the model class itself, for example FullquoteRange.class, not a proxy class. clazz.cast
     * succeeds because each proxy subclasses its model.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, outside the try, so the finally block clears the same
        // instance that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and is cast to BaseRealm before set runs. A value of
            // another type throws ClassCastException here, and the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, so a class it rejects still leaves
            // through the finally block and the context is cleared.
            checkClass(clazz);

            if (clazz.equals(FullquoteRange.class)) {
                // The return value is computed first, then the finally block clears the context,
                // so the proxy is built while the context still holds this call's row and column
                // info.
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy());
            } else if (clazz.equals(FullquotePair.class)) {
                // The chain repeats the membership test by exact class identity after checkClass.
                // A clazz that gets past checkClass but is none of the 34 still reaches the
                // exception at the end.
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy());
            } else if (clazz.equals(PulsePrivateMessageEntity.class)) {
                return clazz.cast(new com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy());
            } else if (clazz.equals(RealmPeriodParameter.class)) {
                return clazz.cast(new com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy());
            } else if (clazz.equals(NewsRoomBenchmarkEntry.class)) {
                return clazz.cast(new com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy());
            } else if (clazz.equals(Price.class)) {
                return clazz.cast(new com_mivetix_android_framework_news_model_PriceRealmProxy());
            } else if (clazz.equals(NewsRoomStockKey.class)) {
                return clazz.cast(new com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy());
            } else if (clazz.equals(Date.class)) {
                // Date.class here is the news model Date. Passing java.util.Date.class would not
                // satisfy the RealmModel bound on E, so it cannot reach this point.
                return clazz.cast(new com_mivetix_android_framework_news_model_DateRealmProxy());
            } else if (clazz.equals(SearchHistory.class)) {
                return clazz.cast(new com_mivetix_android_framework_search_model_SearchHistoryRealmProxy());
            } else if (clazz.equals(MapListEntry.class)) {
                return clazz.cast(new com_mivetix_android_framework_model_MapListEntryRealmProxy());
            } else if (clazz.equals(Quote.class)) {
                return clazz.cast(new com_mivetix_android_framework_model_quote_QuoteRealmProxy());
            } else if (clazz.equals(News.class)) {
                return clazz.cast(new com_mivetix_android_framework_model_news_NewsRealmProxy());
            } else if (clazz.equals(QuotesList.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_QuotesListRealmProxy());
            } else if (clazz.equals(TrendRadarEntry.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy());
            } else if (clazz.equals(FullquoteField.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy());
            } else if (clazz.equals(OrderBookItem.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy());
            } else if (clazz.equals(CalendarEntry.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy());
            } else if (clazz.equals(CompanyDescription.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy());
            } else if (clazz.equals(PaidPrice.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy());
            } else if (clazz.equals(PaidPriceItem.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy());
            } else if (clazz.equals(OrderBook.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy());
            } else if (clazz.equals(Fullquote.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy());
            } else if (clazz.equals(ContactDetail.class)) {
                return clazz.cast(new com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy());
            } else if (clazz.equals(ChartModel.class)) {
                return clazz.cast(new com_mivetix_android_framework_charts_model_ChartModelRealmProxy());
            } else if (clazz.equals(RealmIndicatorParameter.class)) {
                return clazz.cast(new com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy());
            } else if (clazz.equals(ChartEntry.class)) {
                return clazz.cast(new com_mivetix_android_framework_charts_model_ChartEntryRealmProxy());
            } else if (clazz.equals(ChartHeader.class)) {
                return clazz.cast(new com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy());
            } else if (clazz.equals(TradingTheme.class)) {
                return clazz.cast(new com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy());
            } else if (clazz.equals(TradingPortfolio.class)) {
                return clazz.cast(new com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy());
            } else if (clazz.equals(StructuredProduct.class)) {
                return clazz.cast(new com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy());
            } else if (clazz.equals(TradingCategory.class)) {
                return clazz.cast(new com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy());
            } else if (clazz.equals(NewsRoomBenchmark.class)) {
                return clazz.cast(new com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy());
            } else if (clazz.equals(NewsRoom.class)) {
                return clazz.cast(new com_mivetix_android_framework_news_model_NewsRoomRealmProxy());
            } else if (clazz.equals(NewsList.class)) {
                // Last branch. The proxy constructor runs inside the try, so an exception from it
                // also passes through the finally block.
                return clazz.cast(new com_mivetix_android_framework_news_model_NewsListRealmProxy());
            } else {
                // The exception leaves through the finally block as well, so a failed lookup never
                // keeps the row or column info set for the next caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a normal return or an exception. The next newInstance
            // call on this thread then starts from a cleared context and does not see this call's
            // row or excluded field list.
            objectContext.clear();
        }
    }

    /**
     * Builds the column info for one class from the native schema description by delegating to
     * that proxy's static createColumnInfo. copyOrUpdate later downcasts the column info for each
     * class to that proxy's own ColumnInfo type, so the two methods must agree on which proxy
     * serves which class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(FullquoteRange.class)) {
            // schemaInfo is passed as given. The proxy helper receives the whole schema
            // description, not just the part for FullquoteRange.
            return com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FullquotePair.class)) {
            return com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PulsePrivateMessageEntity.class)) {
            return com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPeriodParameter.class)) {
            return com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRoomBenchmarkEntry.class)) {
            return com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Price.class)) {
            return com_mivetix_android_framework_news_model_PriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRoomStockKey.class)) {
            return com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Date.class)) {
            return com_mivetix_android_framework_news_model_DateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchHistory.class)) {
            return com_mivetix_android_framework_search_model_SearchHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapListEntry.class)) {
            return com_mivetix_android_framework_model_MapListEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Quote.class)) {
            return com_mivetix_android_framework_model_quote_QuoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(News.class)) {
            return com_mivetix_android_framework_model_news_NewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuotesList.class)) {
            return com_mivetix_android_framework_quotes_model_QuotesListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrendRadarEntry.class)) {
            return com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FullquoteField.class)) {
            return com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderBookItem.class)) {
            return com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarEntry.class)) {
            return com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyDescription.class)) {
            return com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaidPrice.class)) {
            return com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaidPriceItem.class)) {
            return com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderBook.class)) {
            return com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Fullquote.class)) {
            return com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactDetail.class)) {
            return com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartModel.class)) {
            return com_mivetix_android_framework_charts_model_ChartModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmIndicatorParameter.class)) {
            return com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartEntry.class)) {
            return com_mivetix_android_framework_charts_model_ChartEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChartHeader.class)) {
            return com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TradingTheme.class)) {
            return com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TradingPortfolio.class)) {
            return com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StructuredProduct.class)) {
            return com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TradingCategory.class)) {
            return com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRoomBenchmark.class)) {
            return com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRoom.class)) {
            return com_mivetix_android_framework_news_model_NewsRoomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsList.class)) {
            // Last of the 34 branches. The chain order matches the other methods, which keeps them
            // easy to compare when a class is added.
            return com_mivetix_android_framework_news_model_NewsListRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only if clazz passes checkClass but is none of the 34 classes listed above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each of the 34 classes to a fixed string equal to its Java simple name. The strings are
     * literals, so renaming a model class does not change what this method returns.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(FullquoteRange.class)) {
            // The string is written out rather than taken from clazz.getSimpleName(), so it stays
            // the same if the class is renamed.
            return "FullquoteRange";
        } else if (clazz.equals(FullquotePair.class)) {
            return "FullquotePair";
        } else if (clazz.equals(PulsePrivateMessageEntity.class)) {
            return "PulsePrivateMessageEntity";
        } else if (clazz.equals(RealmPeriodParameter.class)) {
            return "RealmPeriodParameter";
        } else if (clazz.equals(NewsRoomBenchmarkEntry.class)) {
            return "NewsRoomBenchmarkEntry";
        } else if (clazz.equals(Price.class)) {
            return "Price";
        } else if (clazz.equals(NewsRoomStockKey.class)) {
            return "NewsRoomStockKey";
        } else if (clazz.equals(Date.class)) {
            // The string holds no package, so it stays unique only because no other class in the
            // set is also named Date.
            return "Date";
        } else if (clazz.equals(SearchHistory.class)) {
            return "SearchHistory";
        } else if (clazz.equals(MapListEntry.class)) {
            return "MapListEntry";
        } else if (clazz.equals(Quote.class)) {
            return "Quote";
        } else if (clazz.equals(News.class)) {
            return "News";
        } else if (clazz.equals(QuotesList.class)) {
            return "QuotesList";
        } else if (clazz.equals(TrendRadarEntry.class)) {
            return "TrendRadarEntry";
        } else if (clazz.equals(FullquoteField.class)) {
            return "FullquoteField";
        } else if (clazz.equals(OrderBookItem.class)) {
            return "OrderBookItem";
        } else if (clazz.equals(CalendarEntry.class)) {
            return "CalendarEntry";
        } else if (clazz.equals(CompanyDescription.class)) {
            return "CompanyDescription";
        } else if (clazz.equals(PaidPrice.class)) {
            return "PaidPrice";
        } else if (clazz.equals(PaidPriceItem.class)) {
            return "PaidPriceItem";
        } else if (clazz.equals(OrderBook.class)) {
            return "OrderBook";
        } else if (clazz.equals(Fullquote.class)) {
            return "Fullquote";
        } else if (clazz.equals(ContactDetail.class)) {
            return "ContactDetail";
        } else if (clazz.equals(ChartModel.class)) {
            return "ChartModel";
        } else if (clazz.equals(RealmIndicatorParameter.class)) {
            return "RealmIndicatorParameter";
        } else if (clazz.equals(ChartEntry.class)) {
            return "ChartEntry";
        } else if (clazz.equals(ChartHeader.class)) {
            return "ChartHeader";
        } else if (clazz.equals(TradingTheme.class)) {
            return "TradingTheme";
        } else if (clazz.equals(TradingPortfolio.class)) {
            return "TradingPortfolio";
        } else if (clazz.equals(StructuredProduct.class)) {
            return "StructuredProduct";
        } else if (clazz.equals(TradingCategory.class)) {
            return "TradingCategory";
        } else if (clazz.equals(NewsRoomBenchmark.class)) {
            return "NewsRoomBenchmark";
        } else if (clazz.equals(NewsRoom.class)) {
            return "NewsRoom";
        } else if (clazz.equals(NewsList.class)) {
            // Last branch, reached after 33 failed comparisons.
            return "NewsList";
        } else {
            // An unknown class throws rather than falling back to a computed name, so every name
            // returned here is one of the 34 literals.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new HashMap on every call, with one entry per model class and the object schema
     * info each proxy expects. The key set equals MODEL_CLASSES, one put for each of the 34
     * classes. The map is neither stored nor wrapped, so a caller may change it without affecting
     * later calls, but each call also pays to build all 34 entries again.
     */
    @SuppressWarnings("cast")
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 34 matches the number of put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(34);
        // Keys are model classes, not proxy classes, the same keys used by MODEL_CLASSES and by
        // newInstance. Looking up a proxy's runtime class would return null.
        map.put(FullquoteRange.class, com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FullquotePair.class, com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PulsePrivateMessageEntity.class, com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPeriodParameter.class, com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsRoomBenchmarkEntry.class, com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Price.class, com_mivetix_android_framework_news_model_PriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsRoomStockKey.class, com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy.getExpectedObjectSchemaInfo());
        // The Date key is the news model Date class, as in every other use of the name in this
        // class.
        map.put(Date.class, com_mivetix_android_framework_news_model_DateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchHistory.class, com_mivetix_android_framework_search_model_SearchHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapListEntry.class, com_mivetix_android_framework_model_MapListEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Quote.class, com_mivetix_android_framework_model_quote_QuoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(News.class, com_mivetix_android_framework_model_news_NewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuotesList.class, com_mivetix_android_framework_quotes_model_QuotesListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrendRadarEntry.class, com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FullquoteField.class, com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderBookItem.class, com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarEntry.class, com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CompanyDescription.class, com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaidPrice.class, com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaidPriceItem.class, com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderBook.class, com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Fullquote.class, com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ContactDetail.class, com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChartModel.class, com_mivetix_android_framework_charts_model_ChartModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmIndicatorParameter.class, com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChartEntry.class, com_mivetix_android_framework_charts_model_ChartEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChartHeader.class, com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TradingTheme.class, com_mivetix_android_framework_themes_trading_model_TradingThemeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TradingPortfolio.class, com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StructuredProduct.class, com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TradingCategory.class, com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsRoomBenchmark.class, com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsRoom.class, com_mivetix_android_framework_news_model_NewsRoomRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsList.class, com_mivetix_android_framework_news_model_NewsListRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built and stays mutable.
        return map;
    }

    /**
     * Returns the shared unmodifiable set from the static block, the same instance on each call,
     * so every caller sees the same 34 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Always returns true. No field or argument affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
