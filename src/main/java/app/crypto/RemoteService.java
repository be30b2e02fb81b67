package app.crypto;

import java.util.List;

public interface RemoteService {
    ServicesAndTokens getTokenInfo(String str, String str2, TokenInfoRequest request);

    Enrollment submitSetup(String str, String str2, String str3, String str4, String str5, CipheredAuth cipheredAuth);

    DetailsResponse lookupDetails(String str, String str2, String str3, DetailsRequest str4);

    RecordsResponse getRecords(String str, String str2, RecordsRequest request);

    TokenizedCard2 checkStatus(String str, String str2, String str3, String str4);

    ProcessResponse processRequest(ProcessRequest request);

    List<MessageEnvelope> listCredentials(String str, String str2, String str3);

    ResponseBodyHolder requestChallenge(String str, String str2, String str3);

    void revokeCredential(String str, String str2, String str3, String str4, String str5);

    SessionContainer fetchPayload(String str, PayloadRequest request);

    SessionContainer fetchSession(String str);

    TokenPayload postCredential(String str, String str2, String str3, String str4, CredentialPostRequest credential);

    Enrollment confirmTransaction(String str, String str2, String str3, String str4, String str5, String str6);

    Enrollment verifyResponse(String str, String str2, String str3, String str4, String str5, VerificationRequest response);

    void updateDevice(String str, String str2, String str3, String updateRequest, DeviceUpdate str4);

    DataResponse uploadData(String str, String str2, String str3, String str4, DataUpload data);

    DataResponse downloadData(String str, String str2, String str3, String str4);

    Enrollment submitReceipt(String str, String str2, String str3, String str4, String str5, ReceiptRequest receipt);

    void updateState(String str, String str2, String str3, String stateUpdate, CacheMode str4);
}
