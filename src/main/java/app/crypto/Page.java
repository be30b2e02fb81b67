package app.crypto;

public class Page {

    public Page(SequenceGenerator arg0, Object arg1, Object arg2) {
    }
}
