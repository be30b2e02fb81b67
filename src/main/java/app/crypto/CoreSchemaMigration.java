package app.crypto;

public class CoreSchemaMigration {
}
