/*
 * Resolves a ParamKey to its ParamEntry from a map held by reference, so later changes to that map
 * show up in lookups.
 */
package app.crypto;

import java.util.Map;

public class ParamRegistry {
    private final Map<ParamKey, ParamEntry> entries;

    public ParamRegistry(Map<ParamKey, ParamEntry> entries) {
        Checks.checkNotNullWithMessage(entries, StringTable.decode("", (char)66, (char)1));
        this.entries = entries;
    }

    public ParamEntry lookup(ParamKey args) {
        Checks.checkNotNullWithMessage(args, StringTable.decode("", (char)79, (char)4));
        // An absent key throws through getOrThrow, with the key appended to the decoded message.
        return Maybe.ofNullable(this.entries.get(args)).getOrThrow(StringTable.decode("", (char)236, (char)80, (char)1) + args);
    }
}
