package app.crypto;

import java.util.List;

public interface ItemFeed {
    void cancel(Item arg0);
    Object defaultTimeout();
    Try<List<Batch>> fetchItems();
    Try<List<Batch>> fetchItemsFor(Item arg0);
    void orElseThrowWith(Runnable arg0);
    void removeToken(TokenHandle arg0);
}
