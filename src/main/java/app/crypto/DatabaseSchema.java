package app.crypto;

public class DatabaseSchema {
}
