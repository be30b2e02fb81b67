package app.crypto;

public class AllowAllHandler implements Handler2 {
    private static final String TAG = "caaaca";

    @Override
    public Try<Boolean> handle(KeyBundle input) {
        return Try.of(true);
    }
}
