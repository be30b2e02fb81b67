package app.crypto;

public class SessionRepository {

    public SessionRepository(Context arg0) {
    }
}
