package app.crypto;

public class ReadContext {

    public ReadContext(Request arg0) {
    }
}
