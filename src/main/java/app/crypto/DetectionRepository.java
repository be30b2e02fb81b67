package app.crypto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

// Local database repository
public class DetectionRepository implements CardDao {

    // string decoded at class load
    public static String decodedLabel = "";

    // database version
    public static final int DATABASE_VERSION = 1;

    // record table backed by the database
    private final RecordTable repository;

    // converter from ReaderState to database record
    private final ReportMapper mapper;

    // converter from database record to ReaderState
    private final RequestMapper converter;

    // static initialization - decode string
    static {
        decodedLabel = StringTable.decode(decodedLabel, '&', '\u009f', '\u0000');
    }

    // constructor - opens database and creates converters
    public DetectionRepository(Context context) {
        this.repository = openDatabase(context);
        this.mapper = new ReportMapper();
        this.converter = new RequestMapper();
    }

    // opens the SQLite database with migrations
    private RecordDao2 openDatabase(Context context) {
        SQLiteDatabase writableDatabase =
                new WalletDatabaseHelper(context, buildMigrations(),
                        StringTable.decode("", '\u00db', '\u00d1', '\u0003'),
                        1)
                        .getWritableDatabase();
        return new RecordDao2(writableDatabase);
    }

    // builds the list of database migrations
    private List<DatabaseMigration> buildMigrations() {
        List<DatabaseMigration> migrationList = new ArrayList<>();
        migrationList.add(
                new SchemaHelper());
        return migrationList;
    }

    // removes the record for a key
    @Override
    public void insert(TokenReference record) {
        this.repository.deleteByKey(record);
    }

    // maps a record and inserts it
    @Override
    public void update(ReaderState record) {
        this.repository.insert(this.mapper.map(record));
    }

    // deletes records by entry key
    @Override
    public void deleteByKey(EntryKey key) {
        this.repository.deleteByName(key);
    }

    // returns the record for a key, if any
    @Override
    public Maybe<ReaderState> findById(TokenReference record) {
        return this.repository.queryFirst(record).map(this.converter::map);
    }

    // returns all records for a key
    @Override
    public List<ReaderState> findAllByKey(EntryKey key) {
        return CollectionUtils.map(this.repository.queryList(key), this.converter::map);
    }

    // deletes all records
    @Override
    public void deleteAll() {
        this.repository.deleteAll();
    }
}
