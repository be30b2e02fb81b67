/*
 * An immutable value for a registration config that stores the type and user list given at
 * construction and refuses null for either. Equality, hashing, the text form and both getters are
 * native. The nested builder holds the same two fields and makes the config through native a().
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;

abstract class $AutoValue_FidoRegistrationConfig extends FidoRegistrationConfig {

    private final FidoRegistrationConfig.RegistrationType type;
    private final List<FidoEUser> availableUsers;

    static {
        System.loadLibrary("mfjava");
    }

    $AutoValue_FidoRegistrationConfig(
            FidoRegistrationConfig.RegistrationType type,
            List<FidoEUser> availableUsers) {
        // Each check runs before its field is set. A null argument throws a NullPointerException
        // naming that field, so no config with a missing value is ever built.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (availableUsers == null) {
            throw new NullPointerException("Null availableUsers");
        }
        this.availableUsers = availableUsers;
    }

    @Override
    public native boolean equals(Object o);

    @Override
    public native List getAvailableUsers();

    @Override
    public native FidoRegistrationConfig.RegistrationType getType();

    @Override
    public native int hashCode();

    @Override
    public native String toString();

    static final class AutoValueBuilder extends FidoRegistrationConfig.Builder {
        private FidoRegistrationConfig.RegistrationType type;
        private List<FidoEUser> availableUsers;

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native FidoRegistrationConfig.Builder a(FidoRegistrationConfig.RegistrationType type);

        @Override
        public native FidoRegistrationConfig.Builder a(List availableUsers);

        @Override
        public native FidoRegistrationConfig a();
    }

}
