package app.crypto;

public interface ItemDao {
    void delete(String arg0);
    void deleteAll();
    Object findAll(Object arg0);
    void insertAll(Object arg0, Object arg1);
}
