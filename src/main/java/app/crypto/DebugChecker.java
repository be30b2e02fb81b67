package app.crypto;

public class DebugChecker {

    public DebugChecker(Context arg0) {
    }
}
