package app.crypto;

import java.util.List;

public interface BookRepository {
    void add(Book arg0);
    void clear();
    List<Book> getAll();
    Maybe<Book> query(EntryKey arg0);
    void remove(Book arg0);
}
