package app.crypto;

public interface ParamList<T0> {
    boolean contains(Flag arg0);
    boolean matchesAt(AttrKey arg0);
    boolean matchesAt(ModeFlag arg0);
    boolean rejects(AttrKey arg0);
}
