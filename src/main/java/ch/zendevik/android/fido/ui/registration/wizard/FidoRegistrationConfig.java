/*
 * A Parcelable registration config that exposes a registration type and a user list and is built
 * through an abstract builder. Jackson gets a builder from the @JsonCreator factory b(). It then
 * calls the a overload that matches each JSON property, "type" or "availableUsers", and finishes
 * with the build method named a.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import android.os.Parcelable;

import ch.zendevik.android.fido.model.FidoEUser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

@JsonDeserialize(builder = FidoRegistrationConfig.Builder.class)
public abstract class FidoRegistrationConfig implements Parcelable {
    static {
        System.loadLibrary("mfjava");
    }

    public native static Builder builder();

    public abstract List<FidoEUser> getAvailableUsers();

    public abstract RegistrationType getType();

    /**
     * Builder type for FidoRegistrationConfig
     */
    @JsonPOJOBuilder(buildMethodName = "a")
    public abstract static class Builder {
        static {
            System.loadLibrary("mfjava");
        }

        @JsonCreator public native static Builder b();

        @JsonProperty("type") public abstract Builder a(RegistrationType type);

        @JsonProperty("availableUsers") public abstract Builder a(List<FidoEUser> users);

        public abstract FidoRegistrationConfig a();
    }

    /**
     * The only registration kinds. A JSON "type" value has to match one of these names.
     */
    public enum RegistrationType {
        ON_BOARDING, STANDARD
    }
}
