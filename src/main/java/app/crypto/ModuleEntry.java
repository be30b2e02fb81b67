package app.crypto;

/**
 * A module entry of a card session: its scope and its name (ReflectiveCardSession's default one).
 */
public class ModuleEntry {
    private final ModuleKeys scope;
    private final String name;

    public ModuleEntry(ModuleKeys scope, String name) {
        this.scope = scope;
        this.name = name;
    }
}
