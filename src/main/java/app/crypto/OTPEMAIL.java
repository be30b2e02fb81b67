package app.crypto;

public interface OTPEMAIL {
}
