package app.crypto;

public class SupplementarySchemaMigration {
}
