package app.crypto;

public class AuxiliarySchemaMigration {
}
