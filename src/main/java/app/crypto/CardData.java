package app.crypto;

public abstract class CardData {
}
