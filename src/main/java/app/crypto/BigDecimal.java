package app.crypto;

public class BigDecimal {
}
