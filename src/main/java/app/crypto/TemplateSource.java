package app.crypto;

import java.util.List;

/**
 * The payment components' templates (ComponentRegistry's): the tokens' transaction logs, which HistoryStore keeps and
 * PermissionEvaluator calls. loadItems lists a token's log, matchesAgainst adds an entry to it, isAccessible tells
 * whether a token has one, isEnabled whether the store is open.
 */
public interface TemplateSource {
    List<KeyMaterial4> loadItems(OrderRef token);

    boolean isAccessible(OrderRef token);

    boolean isEnabled();

    boolean matchesAgainst(OrderRef token, KeyMaterial4 log);
}
