/*
 * A mutable holder for a user list, a user name and a device name. Every getter and setter is
 * native and is told apart only by overload and return type.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;

public class RegistrationData {
    private List<FidoEUser> availableUsers;
    private String userName;
    private String deviceName;

    static {
        System.loadLibrary("mfjava");
    }

    public native String a();

    public native void a(String value);

    public native void a(List availableUsers);

    public native String b();

    public native void b(String value);

    public native List c();
}
