package app.crypto;

import java.util.List;

/**
 * The payment components' templates (ComponentRegistry's): the tokens' transaction logs.
 */
public interface TemplateSource {
    List<KeyMaterial4> loadItems(OrderRef token);

    Boolean isAccessible(OrderRef token);

    boolean isEnabled();

    Boolean matchesAgainst(OrderRef token, KeyMaterial4 log);
}
