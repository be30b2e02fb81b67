/*
 * A singleton holding a session's active flag and key. The flag starts false, and every accessor
 * is native.
 */
package ch.zendevik.android.inject2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionState {

    private boolean active = false;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public SessionState() {
    }

    public native boolean isActive();

    public native void setActive(boolean active);

    public native void setSessionKey(String sessionKey);

    public native String getSessionKey();

}
