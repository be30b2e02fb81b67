package app.crypto;

public interface DaoProvider {

    FutureNoteReader getDao();

}
