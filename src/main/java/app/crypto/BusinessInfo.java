/*
 * Holds a business profile that is read from and written to JSON. Five text properties arrive as
 * strings that themselves contain JSON. The constructor parses each one into a LocalizedText with
 * one shared JsonCodec and keeps it in a Maybe. Logo, mobileApps and additionalInfo are stored
 * unchanged. The getters unwrap each Maybe with orElse(null), so those five properties are written
 * back out as parsed objects rather than as the strings they were read from.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BusinessInfo {

    /**
     * Shared by every instance and used only by parseText; it is static, so it is ready before the
     * constructor calls optionalText.
     */
    private static final JsonCodec jsonMapper = new JsonCodec();

    private final Maybe<LocalizedText> displayName;

    private final Maybe<LocalizedText> phoneNumber;

    private final Maybe<LocalizedText> businessHomePage;

    private final Maybe<LocalizedText> businessEmail;

    private final String logo;

    private final Maybe<LocalizedText> privacyPolicyUrl;

    private final Maybe<LocalizedText> tncUrl;

    private final List<PlatformRequest> mobileApps;

    private final String additionalInfo;

    /**
     * Jackson passes each named property here, and a property absent from the input arrives as
     * null. The embedded JSON is parsed eagerly in this constructor, not later in the getters.
     */
    @JsonCreator
    public BusinessInfo(@JsonProperty("displayName") final String displayName,
                        @JsonProperty("phoneNumber") final String phoneNumber,
                        @JsonProperty("businessHomePage") final String businessHomePage,
                        @JsonProperty("businessEmail") final String businessEmail,
                        @JsonProperty("logo") final String logo,
                        @JsonProperty("privacyPolicyUrl") final String privacyPolicyUrl,
                        @JsonProperty("tncUrl") final String tncUrl,
                        @JsonProperty("mobileApps") final List<PlatformRequest> mobileApps,
                        @JsonProperty("additionalInfo") final String additionalInfo) {
        this.displayName = optionalText(displayName);
        this.phoneNumber = optionalText(phoneNumber);
        this.businessHomePage = optionalText(businessHomePage);
        this.businessEmail = optionalText(businessEmail);
        this.logo = logo;
        this.privacyPolicyUrl = optionalText(privacyPolicyUrl);
        this.tncUrl = optionalText(tncUrl);
        // The caller's list reference is kept as is, and getMobileApps returns that same
        // reference, so later changes to the list show through this object.
        this.mobileApps = mobileApps;
        this.additionalInfo = additionalInfo;
    }

    private static LocalizedText parseText(final String s) {
        return jsonMapper.fromJson(s, LocalizedText.class);
    }

    /**
     * Wraps the raw string with Maybe.ofNullable and then maps it through parseText, so the parse
     * step runs inside the Maybe instead of calling the codec directly on a possibly null
     * argument.
     */
    private Maybe<LocalizedText> optionalText(final String param) {
        return Maybe.ofNullable(param).map(s -> parseText(s));
    }

    /**
     * Uses the same JSON name as the constructor's String parameter but returns the parsed
     * LocalizedText, so a round trip writes an object where the input held a string.
     */
    @JsonProperty("businessHomePage")
    public LocalizedText getBusinessHomePage() {
        return businessHomePage.orElse(null);
    }

    @JsonProperty("tncUrl")
    public LocalizedText getTncUrl() {
        return tncUrl.orElse(null);
    }

    @JsonProperty("mobileApps")
    public List<PlatformRequest> getMobileApps() {
        return mobileApps;
    }

    @JsonProperty("additionalInfo")
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @JsonProperty("privacyPolicyUrl")
    public LocalizedText getPrivacyPolicyUrl() {
        return privacyPolicyUrl.orElse(null);
    }

    @JsonProperty("businessEmail")
    public LocalizedText getBusinessEmail() {
        return businessEmail.orElse(null);
    }

    @JsonProperty("logo")
    public String getLogo() {
        return logo;
    }

    @JsonProperty("phoneNumber")
    public LocalizedText getPhoneNumber() {
        return phoneNumber.orElse(null);
    }

    @JsonProperty("displayName")
    public LocalizedText getDisplayName() {
        return displayName.orElse(null);
    }
}
