package app.crypto;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiClient implements RemoteService {
    private static final String EMPTY = "";
    private final WalletApi requestFactory;
    private final ResponseParser errorFactory;
    private final KeyConverter2 authStore;

    public static ApiClient create(ProductInfo productInfo, int i, Context androidAppContext) {
        return createWithInterceptors(productInfo, androidAppContext, new CertificateProvider().createCertificateConfig(i, androidAppContext), Collections.emptyList());
    }

    public static ApiClient createWithInterceptors(ProductInfo productInfo, Context androidAppContext, KeyConverter2 authStore2, List<Interceptor> list) {
        return new ApiClient(new ApiClientFactory().createApi(productInfo, androidAppContext, list), new ResponseParser(), authStore2);
    }

    private ApiClient(WalletApi requestFactory2, ResponseParser apiExceptionFactory, KeyConverter2 authStore2) {
        this.requestFactory = requestFactory2;
        this.errorFactory = apiExceptionFactory;
        this.authStore = authStore2;
    }

    private NamedBytes resolveSession(String identifier) {
        return this.authStore.parseKey(identifier);
    }

    @Override
    public void updateDevice(String traceId, String sessionToken, String walletId, String tokenId, DeviceUpdate deviceUpdate) {
        NamedBytes resolveSession = resolveSession(sessionToken);
        execute(this.requestFactory.verifyCdcvm(traceId, resolveSession.getName(), walletId, tokenId, deviceUpdate));
    }

    @Override
    public void revokeCredential(String traceId, String sessionToken, String walletId, String tokenId, String payloadId) {
        NamedBytes resolveSession = resolveSession(sessionToken);
        execute(this.requestFactory.updateTokenCredentials(traceId, resolveSession.getName(), walletId, tokenId, payloadId));
    }

    @Override
    public void updateState(String traceId, String sessionToken, String walletId, String notificationId, CacheMode cacheMode) {
        NamedBytes resolveSession = resolveSession(sessionToken);
        execute(this.requestFactory.updateNotificationStatus(traceId, resolveSession.getName(), walletId, notificationId, cacheMode));
    }

    @Override
    public ResponseBodyHolder requestChallenge(String sessionToken, String walletId, String resourceId) {
        return new ResponseBodyHolder(execute(this.requestFactory.getResource(resolveSession(sessionToken).getName(), walletId, resourceId)).body());
    }

    @Override
    public SessionContainer fetchSession(String walletId) {
        return execute(this.requestFactory.createSessionNoBody(walletId)).body();
    }

    @Override
    public Enrollment submitSetup(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, CipheredAuth provisioningRequest) {
        return execute(this.requestFactory.authenticateEnrollment(traceId, resolveSession(sessionToken).getName(), walletId, cardId, enrollmentId, provisioningRequest)).body();
    }

    @Override
    public ServicesAndTokens getTokenInfo(String sessionToken, String walletId, TokenInfoRequest tokenQuery) {
        return execute(this.requestFactory.terminateWallet(resolveSession(sessionToken).getName(), walletId, tokenQuery)).body();
    }

    @Override
    public TokenPayload postCredential(String traceId, String sessionToken, String walletId, String tokenId, CredentialPostRequest credentialRequest) {
        NamedBytes resolveSession = resolveSession(sessionToken);
        TokenPayload tokenDetails = execute(this.requestFactory.createCredentials(traceId, resolveSession.getName(), walletId, tokenId, credentialRequest)).body();
        tokenDetails.setLabel(tokenId);
        tokenDetails.setEncryptedTokenData(this.authStore.formatKey(new NamedBytes(tokenDetails.getEncryptedTokenData(), resolveSession.getData())));
        return tokenDetails;
    }

    @Override
    public List<MessageEnvelope> listCredentials(String traceId, String sessionToken, String walletId) {
        return (List) execute(this.requestFactory.getNotifications(traceId, resolveSession(sessionToken).getName(), walletId)).body();
    }

    @Override
    public RecordsResponse getRecords(String sessionToken, String walletId, RecordsRequest recordQuery) {
        return execute(this.requestFactory.requestKeys(resolveSession(sessionToken).getName(), walletId, recordQuery)).body();
    }

    @Override
    public SessionContainer fetchPayload(String walletId, PayloadRequest payloadRequest) {
        return execute(this.requestFactory.createSession(walletId, payloadRequest)).body();
    }

    @Override
    public DataResponse uploadData(String sessionToken, String walletId, String tokenId, String action, DataUpload uploadRequest) {
        return execute(this.requestFactory.updateTokenAction(resolveSession(sessionToken).getName(), walletId, tokenId, action, uploadRequest)).body();
    }

    @Override
    public Enrollment submitReceipt(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, ReceiptRequest receiptRequest) {
        return execute(this.requestFactory.acceptTerms(traceId, resolveSession(sessionToken).getName(), walletId, cardId, enrollmentId, receiptRequest)).body();
    }

    @Override
    public TokenizedCard2 checkStatus(String traceId, String sessionToken, String walletId, String cardId) {
        return execute(this.requestFactory.removeCard(traceId, resolveSession(sessionToken).getName(), walletId, cardId)).body();
    }

    @Override
    public ProcessResponse processRequest(ProcessRequest processRequest) {
        return execute(this.requestFactory.pairWallet(processRequest)).body();
    }

    @Override
    public DataResponse downloadData(String traceId, String sessionToken, String walletId, String tokenId) {
        return execute(this.requestFactory.getToken(traceId, resolveSession(sessionToken).getName(), walletId, tokenId)).body();
    }

    @Override
    public Enrollment confirmTransaction(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, String verification) {
        return execute(this.requestFactory.submitIdvVerification(traceId, resolveSession(sessionToken).getName(), walletId, cardId, enrollmentId, RequestBody.create(MediaType.parse(StringTable.decode("", '\u000e', '\u0002')), verification))).body();
    }

    @Override
    public Enrollment verifyResponse(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, VerificationRequest verifyRequest) {
        return execute(this.requestFactory.requestEnrollmentOtp(traceId, resolveSession(sessionToken).getName(), walletId, cardId, enrollmentId, verifyRequest)).body();
    }

    @Override
    public DetailsResponse lookupDetails(String traceId, String sessionToken, String walletId, DetailsRequest lookupQuery) {
        return execute(this.requestFactory.addCard(traceId, resolveSession(sessionToken).getName(), walletId, lookupQuery)).body();
    }

    private <T> Response<T> execute(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (response.isSuccessful()) {
                Object[] objArr = {call, response};
                return response;
            }
            throw this.errorFactory.parseResponse(response);
        } catch (IOException e) {
            throw new ConnectivityException(e);
        }
    }
}
