package app.crypto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class CacheStore implements Source {
    public static final int DATABASE_VERSION = 1;
    public static String DATABASE_NAME = "";
    private static final String TAG;
    private final TaskRunner2 pageDao;
    private final RecordStore3 statDao;
    private final RecordStore2 sessionDao;

    public CacheStore(Context context) {
        SQLiteDatabase db = new WalletDatabaseHelper (context,
                createMigrations(),
                StringTable.decode("", 'Z', '\n', '\u0003'),
                DATABASE_VERSION).getWritableDatabase();
        pageDao = new SqliteTransactionRunner (db);
        statDao = new PageStore (db);
        sessionDao = new SqliteRecordDao2(db);
    }

    private static CacheRow3 toPageRecord(Query cart,
                                          TokenHolder line) {
        CacheRow3 rec = new CacheRow3();
        rec.setKey(cart.getValue());
        rec.setTag(HexCodec.toHex(line.getKey().getBytes()));
        rec.setValue(line.getLabel());
        return rec;
    }

    private List<CacheRow3> toPageRecords
            (List<TokenHolder> lines, Query cart) {
        return CollectionUtils.map(lines,
                it -> toPageRecord(cart, it));
    }

    private void savePage
            (QuoteResult page, Query cart) {
        sessionDao.saveAll(
                toPageRecords(page.getLines(), cart),
                cart.getValue());
        statDao.saveRecords(
                toStatRecords(page.getAdjustments(), cart),
                cart.getValue());
    }

    private List<CacheRow2> toStatRecords
            (List<NamedValue> clauses, Query cart) {
        return CollectionUtils.map(clauses,
                it -> toStatRecord(cart, it));
    }

    private static CacheRow2 toStatRecord
            (Query cart, NamedValue clause) {
        CacheRow2 rec = new CacheRow2();
        rec.setValue(clause.getName());
        rec.setKey(cart.getValue());
        return rec;
    }

    private void clearRecords(Query cart) {
        statDao.deleteRecords(cart.getValue());
        sessionDao.deleteByName(cart.getValue());
    }

    private List<TokenHolder> toPageModels(List<CacheRow3> items) {
        return CollectionUtils.map(items,
                rec -> toPageModel(rec));
    }

    private List<NamedValue> toStatModels(List<CacheRow2> items) {
        return CollectionUtils.map(items,
                rec -> toStatModel(rec));
    }

    private void clearAll() {
        sessionDao.clearAll();
        statDao.clearRecords();
    }

    private static NamedValue toStatModel(CacheRow2 rec) {
        return new NamedValue(rec.getValue());
    }

    private static TokenHolder toPageModel(CacheRow3 it) {
        return new TokenHolder(
                new ImmutableBytes(
                        HexCodec.fromHex(it.getTag())),
                it.getValue());
    }

    private List<DatabaseMigration> createMigrations() {
        List<DatabaseMigration> items = new ArrayList<>();
        items.add(new InitialMigration());
        items.add(new DatabaseMigrations());
        return items;
    }

    @Override
    public void reset(Query cart) {
        (new Object[1])[0] = cart.getValue();
        pageDao.execute(() -> clearRecords(cart));
    }

    @Override
    public boolean accept(QuoteResult page) {
        (new Object[1])[0] = page.getCart().getValue();
        Query cart = page.getCart();
        pageDao.execute(() -> savePage(page, cart));
        return true;
    }

    @Override
    public boolean isReady() {
        pageDao.execute(() -> clearAll());
        return true;
    }

    @Override
    public Maybe<QuoteResult> fetch(Query cart) {
        (new Object[1])[0] = cart.getValue();
        List<CacheRow2> rs
                = statDao.loadRecords(cart.getValue());
        List<CacheRow3> ss
                = sessionDao.findByName(cart.getValue());
        boolean fetched = !rs
                .isEmpty() || !ss.isEmpty();
        return fetched ? Maybe.of(new QuoteResult(cart,
                toPageModels(ss), toStatModels(rs))) : Maybe.empty();
    }

    static {
        DATABASE_NAME = StringTable.decode(DATABASE_NAME, '\u0080', '\u0003');
        TAG = CacheStore.class.getSimpleName();
    }
}
