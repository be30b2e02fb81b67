package app.crypto;

public class InitialMigration {
}
