package app.crypto;

public class CardSpec {
}
