/*
 * Holds two lists of TdsUser, users and pendingUsers, and both start empty rather than null; all
 * four accessors are native and bound through the mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui;

import ch.zendevik.android.fido.three_domain_secure.model.TdsUser;

import java.util.ArrayList;
import java.util.List;

public final class TdsUserStore {

    private List<TdsUser> users = new ArrayList<>();
    private List<TdsUser> pendingUsers = new ArrayList<>();

    public native List a();

    public native void a(List users);

    public native List b();

    public native void b(List pendingUsers);

    static {
        System.loadLibrary("mfjava");
    }
}
