package app.crypto;

public interface OTPSMS {
}
