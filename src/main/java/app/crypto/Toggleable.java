package app.crypto;

public interface Toggleable {
    Object setEnabled(boolean arg0);
}
