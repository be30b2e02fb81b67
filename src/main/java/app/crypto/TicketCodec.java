package app.crypto;

public enum TicketCodec {
    INSTANCE;
}
