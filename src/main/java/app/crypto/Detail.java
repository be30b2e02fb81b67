package app.crypto;

public interface Detail {
    Object getDetail();
}
