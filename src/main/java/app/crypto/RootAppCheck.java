package app.crypto;

public class RootAppCheck {

    public RootAppCheck(Context arg0) {
    }
}
