package app.crypto;

public interface TokenCardArt {
    Object getHost();
    Object getLabel();
    Object getPath();
    Object getQuery();
    Object getToken();
    Object getType();
    Object getUser();
}
