/*
 * Declares the wallet server's HTTP endpoints for Retrofit, which builds the implementation; each
 * method returns a Call that runs the request when it is executed or enqueued. Pairing and session
 * creation send no session token, while the other calls send one in X-SessionToken, and most card,
 * token and notification calls also send an X-Trace-Id header. Wallet-level calls use the
 * /v1/wallet/ prefix, while card, token, resource and notification calls use /v1/wallets/.
 */
package app.crypto;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.Call;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface WalletApi {
   /**
    * Each path starts with a slash, so Retrofit resolves it against the host root and drops any
    * path in the base URL.
    */
   @Headers("Content-Type: application/json")
   @POST("/v1/wallet/pair")
   Call<ProcessResponse> pairWallet(@Body ProcessRequest request);

   /**
    * Same endpoint as createSession but declared without a body, for callers that have no
    * PayloadRequest to send.
    */
   @Headers("Content-Type: application/json")
   @POST("/v1/wallet/{walletId}/session")
   Call<SessionContainer> createSessionNoBody(@Path("walletId") String walletId);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallet/{walletId}/session")
   Call<SessionContainer> createSession(@Path("walletId") String walletId, @Body PayloadRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallet/{walletId}/terminate")
   Call<ServicesAndTokens> terminateWallet(@Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Body TokenInfoRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallet/{walletId}/keys")
   Call<RecordsResponse> requestKeys(@Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Body RecordsRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/cards")
   Call<DetailsResponse> addCard(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Body DetailsRequest request);

   /**
    * POST with no body: the card is named only by its path, and the reply is read as a
    * TokenizedCard2.
    */
   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/cards/{cardId}")
   Call<TokenizedCard2> removeCard(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("cardId") String cardId);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/otp")
   Call<Enrollment> requestEnrollmentOtp(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("cardId") String cardId, @Path("enrollmentId") String enrollmentId, @Body VerificationRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/auth")
   Call<Enrollment> authenticateEnrollment(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("cardId") String cardId, @Path("enrollmentId") String enrollmentId, @Body CipheredAuth request);

   /**
    * The body is a raw RequestBody that the caller builds; Retrofit sends the text/plain header
    * declared here as its content type.
    */
   @Headers("Content-Type: text/plain")
   @POST("/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/idv")
   Call<Enrollment> submitIdvVerification(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("cardId") String cardId, @Path("enrollmentId") String enrollmentId, @Body RequestBody body);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/cards/{cardId}/enrollments/{enrollmentId}/tnc")
   Call<Enrollment> acceptTerms(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("cardId") String cardId, @Path("enrollmentId") String enrollmentId, @Body ReceiptRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/tokens/{tokenId}/credentials")
   Call<TokenPayload> createCredentials(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("tokenId") String tokenId, @Body CredentialPostRequest request);

   @Headers("Content-Type: application/json")
   @POST("/v1/wallets/{walletId}/tokens/{tokenId}/cdcvm")
   Call<Void> verifyCdcvm(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("tokenId") String tokenId, @Body DeviceUpdate request);

   /**
    * No body: the credentials to update are chosen by tokenId and payloadId in the path, and the
    * Void result means only the response status matters.
    */
   @Headers("Content-Type: application/json")
   @PUT("/v1/wallets/{walletId}/tokens/{tokenId}/credentials/{payloadId}")
   Call<Void> updateTokenCredentials(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("tokenId") String tokenId, @Path("payloadId") String payloadId);

   /**
    * The caller picks the action segment, so one method covers several token operations; unlike
    * most token calls, it sends no X-Trace-Id.
    */
   @Headers("Content-Type: application/json")
   @PUT("/v1/wallets/{walletId}/tokens/{tokenId}/{action}")
   Call<DataResponse> updateTokenAction(@Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("tokenId") String tokenId, @Path("action") String action, @Body DataUpload request);

   @GET("/v1/wallets/{walletId}/tokens/{tokenId}")
   @Headers("Content-Type: application/json")
   Call<DataResponse> getToken(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("tokenId") String tokenId);

   /**
    * Returns the raw ResponseBody without conversion; the caller reads it and must close it to
    * free the connection.
    */
   @GET("/v1/wallets/{walletId}/resources/{resourceId}")
   @Headers("Content-Type: application/json")
   Call<ResponseBody> getResource(@Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("resourceId") String resourceId);

   /**
    * The converter maps the JSON array in the reply into a list of MessageEnvelope.
    */
   @GET("/v1/wallets/{walletId}/notifications")
   @Headers("Content-Type: application/json")
   Call<List<MessageEnvelope>> getNotifications(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId);

   /**
    * status is a CacheMode, not a String; Retrofit turns it into a path segment with a registered
    * string converter or, failing that, its toString().
    */
   @Headers("Content-Type: application/json")
   @PUT("/v1/wallets/{walletId}/notifications/{notificationId}/{status}")
   Call<Void> updateNotificationStatus(@Header("X-Trace-Id") String traceId, @Header("X-SessionToken") String sessionToken, @Path("walletId") String walletId, @Path("notificationId") String notificationId, @Path("status") CacheMode status);
}
