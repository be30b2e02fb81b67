package app.crypto;

public interface InputSource2 {
    Object getSourceData();
    Object getStream();
    Object nextValue();
    Object open(boolean arg0, int arg1);
    Object readAt(boolean arg0, int arg1);
    InputStreamSource readObject();
    Object source();
}
