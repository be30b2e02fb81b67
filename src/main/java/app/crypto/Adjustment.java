package app.crypto;

public interface Adjustment {
}
