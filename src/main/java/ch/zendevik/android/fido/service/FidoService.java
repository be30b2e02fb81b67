/*
 * Talks to the FIDO server for authentication, push registration, status checks and eUser listing,
 * returning the model classes such as FidoStatusResponseModel and FidoAuthenticationRequestModel.
 * Each instance owns one Jackson ObjectMapper and one HTTP client, both set in the constructor and
 * shared by every call. The private helpers take a URL, a body and a target type. requestObject
 * returns a plain Object that callers cast to the Class they passed.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;
import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoRegisterPushResponseModel;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service layer to handle communication with the fido server.
 */
@Singleton
public class FidoService {

    private static final String TAG = "c";

    /**
     * Created per instance; Jackson's ObjectMapper is thread-safe once configured, so concurrent
     * calls can share it as long as nothing reconfigures it.
     */
    private ObjectMapper mapper;

    /**
     * Taken from HttpClientRegistry once, at construction, and reused for every request.
     */
    private BaseHttpClient httpClient;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public FidoService() {
        mapper = new ObjectMapper();
        httpClient = HttpClientRegistry.a();
    }

    /**
     * Returns a <code>{@link AuthenticateEUserResponseModel}</code> for the given eUser.
     *
     * @param eUser
     * @param pin
     */
    public native AuthenticateEUserResponseModel authenticateEUser(FidoEUser eUser, String pin);

    /**
     * Returns a <code>{@link AuthenticateEUserResponseModel}</code> for the given eUser.
     *
     * @param eUser
     * @param pin
     */
    public native AuthenticateEUserResponseModel authenticateEUser(FidoEUser eUser, String pin, boolean sign);

    /**
     * Returns a <code>{@link FidoAuthenticationRequestModel}</code> request.
     */
    public native FidoAuthenticationRequestModel createAuthRequest(FidoEUser eUser, String op, boolean sign, String challenge, String appId, String facetId);

    public native FidoRegisterPushResponseModel registerPush(String fcmToken, String registrationId, String pin, String username, String applicationId, FidoEUser fidoEUser);

    public native FidoStatusResponseModel fetchEUserStatus(String username, FidoEUser fidoEUser, String applicationId, String userPin);

    /**
     * Package-private, like listEUsers, clearSession and fetchToken, so only classes in the
     * service package, such as FidoRegistrationService, can call it.
     */
    native FidoStatusResponseModel loadStatus(String oid, String pin, String version);

    public native FidoStatusResponseModel updateStatus(String eUserId, String sessionId, String fcmDeviceToken, String pin);

    native List listEUsers(String pin);

    public native List listEUserStatuses(String pin, String version);

    native void clearSession();

    /**
     * Unlike authenticateEUser, this takes a token and an explicit challenge alongside the eUser
     * and pin.
     */
    public native AuthenticateEUserResponseModel authenticateWithToken(String token, FidoEUser eUser, String pin, String challenge);

    public native FidoStatusResponseModel getStatus(String oid);

    native String fetchToken(String encodedTransaction, String productId);

    public native FidoStatusResponseModel checkStatus(String userPin, String version);

    public native void reset(String encodedTransaction);

    /**
     * Has the same parameter list as createPushRequest and checkStatus: a user pin and a version
     * string.
     */
    public native FidoAuthenticationRequestModel createSigningRequest(String userPin, String version);

    public native FidoAuthenticationRequestModel createPushRequest(String userPin, String version);

    // region Helper

    private native FidoAuthenticationRequestModel requestAuthModel(String url, String userPin, String version);

    /**
     * Generates request body as Json string.
     */
    private native String buildRequestBody(String username,
                                           String eUserKey,
                                           boolean sign,
                                           String encodedKeyHandle,
                                           String sessionId,
                                           String encodedEventDto);

    /**
     * Returns a plain Object; callers must cast it to the Class passed as type, and a mismatch
     * surfaces only as a ClassCastException at the call site.
     */
    private native Object requestObject(String url, String body, Map params, Class type);

    private native void writeJson(String body);

    // endregion

}
