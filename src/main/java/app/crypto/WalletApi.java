package app.crypto;

import d.b.a_2;
import d.b.f;
import d.b.i;
import d.b.k;
import d.b.o;
import d.b.p;
import d.b.s;
import d.b_2;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each {name} placeholder in a path pairs with the parameter tagged with that name, so renaming
 * only one side breaks the request URL.
 */
public interface WalletApi {
   /**
    * Pairing and both session calls send no X-SessionToken header. These routes use "wallet",
    * while the card and token routes below use "wallets".
    */
   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallet/pair")
   b_2<PairResponse> pairWallet(@a_2 PairRequest request);

   /**
    * Same path as createSession, but no body is sent.
    */
   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallet/{walletId}/session")
   b_2<SessionContainer> createSessionNoBody(@s(a = "walletId") String walletId);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallet/{walletId}/session")
   b_2<SessionContainer> createSession(@s(a = "walletId") String walletId, @a_2 SessionRequest request);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallet/{walletId}/terminate")
   b_2<ServicesAndTokens> terminateWallet(@i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @a_2 TerminateRequest request);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallet/{walletId}/keys")
   b_2<KeysResponse> requestKeys(@i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @a_2 KeysRequest request);

   /**
    * Card, enrollment and token routes also send an X-Trace-Id header, which each caller supplies.
    */
   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/cards")
   b_2<CardResponse> addCard(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @a_2 CardRequest request);

   /**
    * No body is sent; the wallet and card ids travel only in the path.
    */
   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/cards/{cardId}")
   b_2<Card> removeCard(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "cardId") String cardId);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/otp")
   b_2<Enrollment> requestEnrollmentOtp(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "cardId") String cardId, @s(a = "enrollmentId") String enrollmentId, @a_2 OtpRequest request);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/auth")
   b_2<Enrollment> authenticateEnrollment(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "cardId") String cardId, @s(a = "enrollmentId") String enrollmentId, @a_2 CipheredAuth request);

   /**
    * This is the only text/plain route. Its body is a raw RequestBody that the caller builds, not
    * a mapped object.
    */
   @k(a = "Content-Type: text/plain")
   @o(a = "/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/idv")
   b_2<Enrollment> submitIdvVerification(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "cardId") String cardId, @s(a = "enrollmentId") String enrollmentId, @a_2 RequestBody body);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/tnc")
   b_2<Enrollment> acceptTerms(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "cardId") String cardId, @s(a = "enrollmentId") String enrollmentId, @a_2 TermsRequest request);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/tokens/{tokenId}/credentials")
   b_2<CredentialsResponse> createCredentials(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "tokenId") String tokenId, @a_2 CredentialsRequest request);

   @k(a = "Content-Type: application/json")
   @o(a = "/v1/wallets/{walletId}/tokens/{tokenId}/cdcvm")
   b_2<Void> verifyCdcvm(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "tokenId") String tokenId, @a_2 CdcvmRequest request);

   @k(a = "Content-Type: application/json")
   @p(a = "/v1/wallets/{walletId}/tokens/{tokenId}/credentials/{payloadId}")
   b_2<Void> updateTokenCredentials(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "tokenId") String tokenId, @s(a = "payloadId") String payloadId);

   /**
    * The action path segment comes from the caller's string, so that value selects the endpoint.
    * Unlike the other token routes, this one takes no X-Trace-Id.
    */
   @k(a = "Content-Type: application/json")
   @p(a = "/v1/wallets/{walletId}/tokens/{tokenId}/{action}")
   b_2<TokenResponse> updateTokenAction(@i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "tokenId") String tokenId, @s(a = "action") String action, @a_2 TokenActionRequest request);

   @f(a = "/v1/wallets/{walletId}/tokens/{tokenId}")
   @k(a = "Content-Type: application/json")
   b_2<TokenResponse> getToken(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "tokenId") String tokenId);

   /**
    * Returns the raw ResponseBody, which the caller must close to release the connection.
    */
   @f(a = "/v1/wallets/{walletId}/resources/{resourceId}")
   @k(a = "Content-Type: application/json")
   b_2<ResponseBody> getResource(@i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "resourceId") String resourceId);

   @f(a = "/v1/wallets/{walletId}/notifications")
   @k(a = "Content-Type: application/json")
   b_2<List<Notification>> getNotifications(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId);

   /**
    * The status path segment is typed CacheMode rather than String.
    */
   @k(a = "Content-Type: application/json")
   @p(a = "/v1/wallets/{walletId}/notifications/{notificationId}/{status}")
   b_2<Void> updateNotificationStatus(@i(a = "X-Trace-Id") String traceId, @i(a = "X-SessionToken") String sessionToken, @s(a = "walletId") String walletId, @s(a = "notificationId") String notificationId, @s(a = "status") CacheMode status);
}
