package app.crypto;

public interface Update {
    Object getId();
    Object getLink();
}
