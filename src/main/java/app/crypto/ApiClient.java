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
    public void updateDevice(String str, String str2, String str3, String str4, DeviceUpdate deviceUpdate) {
        NamedBytes resolveSession = resolveSession(str2);
        execute(this.requestFactory.verifyCdcvm(str, resolveSession.getName(), str3, str4, deviceUpdate));
    }

    @Override
    public void revokeCredential(String str, String str2, String str3, String str4, String str5) {
        NamedBytes resolveSession = resolveSession(str2);
        execute(this.requestFactory.updateTokenCredentials(str, resolveSession.getName(), str3, str4, str5));
    }

    @Override
    public void updateState(String str, String str2, String str3, String str4, CacheMode cacheMode) {
        NamedBytes resolveSession = resolveSession(str2);
        execute(this.requestFactory.updateNotificationStatus(str, resolveSession.getName(), str3, str4, cacheMode));
    }

    @Override
    public ResponseBodyHolder requestChallenge(String str, String str2, String str3) {
        return new ResponseBodyHolder(execute(this.requestFactory.getResource(resolveSession(str).getName(), str2, str3)).body());
    }

    @Override
    public SessionContainer fetchSession(String str) {
        return execute(this.requestFactory.createSessionNoBody(str)).body();
    }

    @Override
    public Enrollment submitSetup(String str, String str2, String str3, String str4, String str5, CipheredAuth provisioningRequest) {
        return execute(this.requestFactory.authenticateEnrollment(str, resolveSession(str2).getName(), str3, str4, str5, provisioningRequest)).body();
    }

    @Override
    public ServicesAndTokens getTokenInfo(String service, String requestId, TokenInfoRequest tokenQuery) {
        return execute(this.requestFactory.terminateWallet(resolveSession(service).getName(), requestId, tokenQuery)).body();
    }

    @Override
    public TokenPayload postCredential(String service, String tokenId, String alias, String apiKey, CredentialPostRequest credentialRequest) {
        NamedBytes resolveSession = resolveSession(tokenId);
        TokenPayload tokenDetails = execute(this.requestFactory.createCredentials(service, resolveSession.getName(), alias, apiKey, credentialRequest)).body();
        tokenDetails.setLabel(apiKey);
        tokenDetails.setEncryptedTokenData(this.authStore.formatKey(new NamedBytes(tokenDetails.getEncryptedTokenData(), resolveSession.getData())));
        return tokenDetails;
    }

    @Override
    public List<MessageEnvelope> listCredentials(String service, String tokenId, String alias) {
        return (List) execute(this.requestFactory.getNotifications(service, resolveSession(tokenId).getName(), alias)).body();
    }

    @Override
    public RecordsResponse getRecords(String service, String apiKey, RecordsRequest recordQuery) {
        return execute(this.requestFactory.requestKeys(resolveSession(service).getName(), apiKey, recordQuery)).body();
    }

    @Override
    public SessionContainer fetchPayload(String apiKey, PayloadRequest payloadRequest) {
        return execute(this.requestFactory.createSession(apiKey, payloadRequest)).body();
    }

    @Override
    public DataResponse uploadData(String requestId, String alias, String tokenId, String service, DataUpload uploadRequest) {
        return execute(this.requestFactory.updateTokenAction(resolveSession(requestId).getName(), alias, tokenId, service, uploadRequest)).body();
    }

    @Override
    public Enrollment submitReceipt(String str, String str2, String str3, String str4, String str5, ReceiptRequest receiptRequest) {
        return execute(this.requestFactory.acceptTerms(str, resolveSession(str2).getName(), str3, str4, str5, receiptRequest)).body();
    }

    @Override
    public TokenizedCard2 checkStatus(String walletId, String sessionToken, String tokenId, String cardId) {
        return execute(this.requestFactory.removeCard(walletId, resolveSession(sessionToken).getName(), tokenId, cardId)).body();
    }

    @Override
    public ProcessResponse processRequest(ProcessRequest processRequest) {
        return execute(this.requestFactory.pairWallet(processRequest)).body();
    }

    @Override
    public DataResponse downloadData(String walletId, String sessionToken, String tokenId, String cardId) {
        return execute(this.requestFactory.getToken(walletId, resolveSession(sessionToken).getName(), tokenId, cardId)).body();
    }

    @Override
    public Enrollment confirmTransaction(String str, String str2, String str3, String str4, String str5, String str6) {
        return execute(this.requestFactory.submitIdvVerification(str, resolveSession(str2).getName(), str3, str4, str5, RequestBody.create(MediaType.parse(StringTable.decode("", '\u000e', '\u0002')), str6))).body();
    }

    @Override
    public Enrollment verifyResponse(String str, String str2, String str3, String str4, String str5, VerificationRequest verifyRequest) {
        return execute(this.requestFactory.requestEnrollmentOtp(str, resolveSession(str2).getName(), str3, str4, str5, verifyRequest)).body();
    }

    @Override
    public DetailsResponse lookupDetails(String walletId, String sessionToken, String cardId, DetailsRequest lookupQuery) {
        return execute(this.requestFactory.addCard(walletId, resolveSession(sessionToken).getName(), cardId, lookupQuery)).body();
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
