package app.crypto;

public class ContentValues {
}
