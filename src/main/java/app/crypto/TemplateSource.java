package app.crypto;

import java.util.List;

/**
 * The payment components' templates (ComponentRegistry's): the tokens' transaction logs, as
 * PermissionEvaluator calls it. loadItems lists a token's log, matchesAgainst adds an entry to it;
 * isAccessible drops a token's log (the token was deleted), isEnabled drops all (the wallet was reset).
 */
public interface TemplateSource {
    List<KeyMaterial4> loadItems(OrderRef token);

    Boolean isAccessible(OrderRef token);

    boolean isEnabled();

    Boolean matchesAgainst(OrderRef token, KeyMaterial4 log);
}
