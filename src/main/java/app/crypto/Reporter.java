package app.crypto;

public interface Reporter {
    void dispatch(Event arg0);
}
