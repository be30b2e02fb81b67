package app.crypto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BookRepositoryImpl implements BookRepository {

    public static final int DB_VERSION = 1;
    public static String DB_NAME = "";

    private final BookToRecordMapper entryMapper;
    private final RecordToBookMapper recordMapper;
    private final EntryStore database;

    static {
        DB_NAME = StringTable.decode(DB_NAME, '/', '\u0002');
    }

    public BookRepositoryImpl(EntryStore database, BookToRecordMapper entryMapper, RecordToBookMapper recordMapper) {
        this.database = database;
        this.entryMapper = entryMapper;
        this.recordMapper = recordMapper;
    }

    public BookRepositoryImpl(Context context) {
        entryMapper = new BookToRecordMapper();
        recordMapper = new RecordToBookMapper();
        database = createDatabase(context);
    }

    private DatabaseEntryStore createDatabase(Context context) {

        WalletDatabaseHelper databaseHelper = new WalletDatabaseHelper(context, createMigrations(), StringTable.decode("", 'Z', '\u0003'), 1);
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();

        SqliteTransactionRunner sqliteTransactionRunner = new SqliteTransactionRunner(writableDatabase);
        SqliteEntryDao sqliteEntryDao = new SqliteEntryDao(writableDatabase);
        SqliteRecordDao sqliteRecordDao = new SqliteRecordDao(writableDatabase);
        SqliteTupleDao genericTupleDao = new SqliteTupleDao(writableDatabase);
        SqliteJournalDao eventJournal = new SqliteJournalDao(writableDatabase);
        SqliteSimpleTupleDao simpleTupleMigration = new SqliteSimpleTupleDao(writableDatabase);

        return new DatabaseEntryStore(sqliteTransactionRunner, sqliteEntryDao, simpleTupleMigration, eventJournal, sqliteRecordDao, genericTupleDao);
    }

    private List<DatabaseMigration> createMigrations() {
        List<DatabaseMigration> migrations = new ArrayList<>();
        migrations.add(new CoreSchemaMigration());
        migrations.add(new AuxiliarySchemaMigration());
        migrations.add(new DatabaseSchema());
        migrations.add(new SupplementarySchemaMigration());
        migrations.add(new SchemaMigration());
        return migrations;
    }

    @Override
    public void add(Book book) {
        CardRecord record = entryMapper.toBook(book);
        database.saveNote(record);
    }

    @Override
    public List<Book> getAll() {
        return CollectionUtils.map(database.getAllNotes(), recordMapper::toResult);
    }

    @Override
    public void clear() {
        database.clear();
    }

    @Override
    public Maybe<Book> query(EntryKey key) {
        return database.findNote(key).map(recordMapper::toResult);
    }

    @Override
    public void remove(Book book) {
        database.deleteNote(book.getOptions());
    }

}
