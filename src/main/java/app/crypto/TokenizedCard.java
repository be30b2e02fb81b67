/*
 * Mutable holder that Jackson fills from JSON and writes back to JSON, with each property tied to
 * its JSON name by a @JsonProperty on both the field and its accessors, so renaming a Java member
 * leaves the wire format unchanged. Nothing is validated: any property missing from the input
 * stays null, and setters store what they are given.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Represents a provisioned (tokenized) card
 */
public class TokenizedCard {

    /**
     * Jackson must convert the incoming "status" value to CardStatus, so a value it cannot map
     * makes deserialization of the whole card fail.
     */
    @JsonProperty("status")
    private CardStatus status;

    @JsonProperty("relatedLifecycleEvent")
    private String relatedLifecycleEvent;

    @JsonProperty("cardId")
    private String cardId;

    @JsonProperty("tokenMetadata")
    private CardSummary tokenMetadata;

    @JsonProperty("qualifier")
    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    @JsonProperty("qualifier")
    public String getQualifier() {
        return qualifier;
    }

    /**
     * Declared after its accessors. Field order does not matter here, because the field and both
     * methods carry the same name, so Jackson merges them into one "qualifier" property.
     */
    @JsonProperty("qualifier")
    private String qualifier;


    @JsonProperty("aids")
    public void setAids(List<String> aids) {
        // Stores the caller's list reference itself, so later changes to that list are seen
        // through getAids.
        this.aids = aids;
    }

    @JsonProperty("aids")
    public List<String> getAids() {
        return aids;
    }

    @JsonProperty("aids")
    private List<String> aids;

    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("created")
    private String created;

    @JsonProperty("status")
    public CardStatus getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(CardStatus status) {
        this.status = status;
    }

    /**
     * Same pattern as the other properties: the field and both accessors are annotated "id" so
     * they bind as one property.
     */
    @JsonProperty("id")
    private String id;

    /**
     * Sets the identifier
     *
     * @param id
     *            The identifier
     */
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Gets the identifier
     *
     * @return The identifier
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * Gets Token Metadata
     *
     * @return Token Metadata
     */
    @JsonProperty("tokenMetadata")
    public CardSummary getTokenMetadata() {
        return this.tokenMetadata;
    }

    /**
     * Sets the Token Metadata
     *
     * @param metadata
     *            The token metadata to associate with this card
     */
    @JsonProperty("tokenMetadata")
    public void setTokenMetadata(CardSummary metadata) {
        // The parameter is named metadata, but the annotation keeps the JSON key "tokenMetadata".
        this.tokenMetadata = metadata;
    }

    /**
     * Sets the CardId
     *
     * @param cardId
     *            The CardId associated with this card
     */
    @JsonProperty("cardId")
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Gets the CardId
     *
     * @return CardId string
     */
    @JsonProperty("cardId")
    public String getCardId() {
        return this.cardId;
    }

    @JsonProperty("relatedLifecycleEvent")
    public String getRelatedLifecycleEvent() {
        return relatedLifecycleEvent;
    }

    @JsonProperty("relatedLifecycleEvent")
    public void setRelatedLifecycleEvent(String relatedLifecycleEvent) {
        this.relatedLifecycleEvent = relatedLifecycleEvent;
    }
}
