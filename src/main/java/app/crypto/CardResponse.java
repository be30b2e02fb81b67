package app.crypto;

public interface CardResponse {
    Object getCard();
    TokenizedCard2 getEnrollments();
}
