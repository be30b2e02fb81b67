package app.crypto;

public class SchemaHelper {
}
