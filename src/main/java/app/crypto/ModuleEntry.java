package app.crypto;

public class ModuleEntry {

    public ModuleEntry(ModuleKeys arg0, String arg1) {
    }
}
