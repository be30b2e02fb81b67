package app.crypto;

public interface AttributeSet {
    Object contains(AttrKey arg0);
}
