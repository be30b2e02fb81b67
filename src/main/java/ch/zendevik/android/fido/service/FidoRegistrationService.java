package ch.zendevik.android.fido.service;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.auth.AuthPresenter;
import ch.zendevik.android.fido.auth.EUserAuthenticator;
import ch.zendevik.android.fido.auth.FidoAuthenticator;
import ch.zendevik.android.fido.auth.FidoTermsPresenter;
import ch.zendevik.android.fido.auth.RegisterPresenter;
import ch.zendevik.android.fido.auth.SigningPresenter;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoRegisterPushResponseModel;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoRegistrationService {

    /**
     * Field names do not match their types: clientProvider holds a RegistrationHandler, and the
     * factory supplies FidoManager under backendProvider.
     */
    @Inject
    RegistrationHandler clientProvider;
    @Inject
    FidoManager fidoManager;
    @Inject
    FidoService fidoService;
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    FidoAuthenticator fidoAuthenticator;
    @Inject
    SigningPresenter signingPresenter;
    @Inject
    FidoTermsPresenter termsPresenter;
    @Inject
    EUserAuthenticator eUserAuthenticator;
    @Inject
    AuthPresenter authPresenter;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public FidoRegistrationService() {
        App.getInstance().getAppComponent().injectFidoRegistrationService(this);
    }

    public native FidoStatusResponseModel fetchStatus(String username, String applicationId);

    /**
     * register push for the given eUser
     */
    public native FidoRegisterPushResponseModel registerPush(FidoEUser eUser);

    /**
     * Private, like getSessionKey, so only this class's own methods reach them.
     */
    private native String getDeviceKey();

    private native String getSessionKey();

    /**
     * Public. The callback-based methods below take a raw FutureCallback, so their result types
     * are not checked at compile time.
     */
    public native String fetchToken(String key);

    /**
     * Registers the given eUser at the fido Service.
     *
     * @param eUser
     */
    public native void registerEUser(FidoEUser eUser, FutureCallback callback);

    /**
     * Registers the given eUser at the fido Service with a code.
     * @param eUser
     * @param serialBase64
     */
    native void registerEUserWithCode(FidoEUser eUser, String serialBase64, FutureCallback callback);

    /**
     * Registers the given eUser at the fido Service with a pin.
     * @param eUser
     * @param pin
     */
    public native void registerEUserWithPin(FidoEUser eUser, String pin, String accessKey, FutureCallback callback);

    /**
     * Unregisters an eUser with the given etn.
     *
     * @param etn
     */
    public native void unregisterEUser(String etn, FutureCallback callback);

    /**
     * @param pin
     */
    public native List listEUsers(String pin);

    /**
     * Authenticates the corresponding eUser
     */
    public native void authenticateEUser(FidoEUser eUser, FutureCallback callback);

    /**
     * Authenticates the corresponding eUser with a code.
     */
    public native void authenticateWithCode(FidoEUser eUser, String serial, FutureCallback callback);

    /**
     * authenticate an eUser with given PIN.
     */
    public native void authenticateWithPin(FidoEUser eUser, String pin, String accessKey, FutureCallback callback);

    /**
     * @param pin
     */
    public native List listEUserStatuses(String pin);

    public native void reset();

    public native void clearSession();

    public native void deleteEUser(String userOid);

    public native void refresh();

    public native void sync();
}
