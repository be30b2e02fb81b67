/*
 * Two lists, digital services and tokenized cards, bound from the JSON arrays services and tokens.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Digital services and list of tokenized cards.
 *
 */
public class ServicesAndTokens {

    private final List<ServiceInfo> services;
    private final List<TokenizedCard> tokens;

    /**
     * The lists are stored and returned as the same references, so changes made by the caller show
     * through getServices and getTokens.
     */
    public ServicesAndTokens(
            @JsonProperty("services") List<ServiceInfo> services,
            @JsonProperty("tokens") List<TokenizedCard> tokens
    ) {
        this.services = services;
        this.tokens = tokens;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    public List<TokenizedCard> getTokens() {
        return tokens;
    }
}
