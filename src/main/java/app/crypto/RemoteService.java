/*
 * Declares the remote wallet calls: token info, enrollment steps, details and records lookups, and
 * credential listing, posting and revocation. It also covers challenges, data upload and download,
 * device and state updates, and session or payload fetches. Most calls take a session token and a
 * wallet id, and many take a trace id first.
 */
package app.crypto;

import java.util.List;

public interface RemoteService {
    ServicesAndTokens getTokenInfo(String sessionToken, String walletId, TokenInfoRequest request);

    /**
     * The four calls that return an Enrollment share the cardId and enrollmentId pair. Their
     * bodies differ: CipheredAuth, a verification string, a VerificationRequest and a
     * ReceiptRequest.
     */
    Enrollment submitSetup(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, CipheredAuth cipheredAuth);

    DetailsResponse lookupDetails(String traceId, String sessionToken, String walletId, DetailsRequest lookupQuery);

    RecordsResponse getRecords(String sessionToken, String walletId, RecordsRequest request);

    TokenizedCard2 checkStatus(String traceId, String sessionToken, String walletId, String cardId);

    /**
     * This is the only call with neither a session token nor a wallet id, so everything travels in
     * the request.
     */
    ProcessResponse processRequest(ProcessRequest request);

    List<MessageEnvelope> listCredentials(String traceId, String sessionToken, String walletId);

    ResponseBodyHolder requestChallenge(String sessionToken, String walletId, String resourceId);

    void revokeCredential(String traceId, String sessionToken, String walletId, String tokenId, String payloadId);

    /**
     * This call and fetchSession take a wallet id but no session token, and both return a
     * SessionContainer.
     */
    SessionContainer fetchPayload(String walletId, PayloadRequest request);

    SessionContainer fetchSession(String walletId);

    TokenPayload postCredential(String traceId, String sessionToken, String walletId, String tokenId, CredentialPostRequest credential);

    Enrollment confirmTransaction(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, String verification);

    Enrollment verifyResponse(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, VerificationRequest response);

    void updateDevice(String traceId, String sessionToken, String walletId, String tokenId, DeviceUpdate deviceUpdate);

    /**
     * Unlike downloadData, this call takes an action string and no trace id.
     */
    DataResponse uploadData(String sessionToken, String walletId, String tokenId, String action, DataUpload data);

    DataResponse downloadData(String traceId, String sessionToken, String walletId, String tokenId);

    Enrollment submitReceipt(String traceId, String sessionToken, String walletId, String cardId, String enrollmentId, ReceiptRequest receipt);

    void updateState(String traceId, String sessionToken, String walletId, String notificationId, CacheMode cacheMode);
}
