package app.crypto;

public interface TicketEntry {
}
