package app.crypto;

public class CardException2 {
}
