package app.crypto;

public class Rating {

    public Rating(Object arg0, Object arg1) {
    }
}
