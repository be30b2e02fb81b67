/*
 * Turns card, secret and token data into requests for a remote service and maps its replies back.
 * Sensitive inputs pass through a converter, are written to JSON, and the JSON text is encoded
 * through configProvider before being wrapped in a request. The enrolment-start calls
 * (sendRequest, sendWithSignature and sendWithName) share executeRequest, which returns a
 * Pipeline. The follow-up calls each send one step for an existing enrollment, named by the token,
 * tag, device, settings label and prior response tag, and map the returned Enrollment through
 * responseMapper.
 */
package app.crypto;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.dramevik.wes.client.DateSerializer;

import java.util.Date;
import java.util.LinkedList;

/**
 * Serializes and encodes request data and forwards the calls to the remote service.
 */
public class ClientGateway
implements GatewayApi {

    private static final String EMPTY = "";
    private final RemoteService tokenStore;
    private final KeyConverter2 configProvider;
    private final ObjectMapper jsonMapper;
    private final SpecConverter requestBuilder;
    private final RequestMapper2 transformer;
    private final ResponseMapper2 responseMapper;
    private final MessageConverter cryptoHelper;
    private final RecordConverter streamHelper;

    /**
     * Builds its own JSON mapper and default converters; only the remote service and key provider
     * are supplied.
     */
    public ClientGateway(RemoteService tokenStore, KeyConverter2 configProvider) {
        this.tokenStore = tokenStore;
        this.configProvider = configProvider;
        this.jsonMapper = this.createObjectMapper();
        this.requestBuilder = new SpecConverter(new InfoMapper());
        this.transformer = new RequestMapper2(new MessageMapper());
        this.responseMapper = new ResponseMapper2();
        this.cryptoHelper = new MessageConverter();
        this.streamHelper = new RecordConverter();
    }

    /**
     * Lets every collaborator be supplied, for example to substitute converters or a differently
     * configured ObjectMapper.
     */
    public ClientGateway(RemoteService tokenStore, KeyConverter2 configProvider, ObjectMapper jsonMapper, SpecConverter requestBuilder, RequestMapper2 transformer, ResponseMapper2 responseMapper, MessageConverter cryptoHelper, RecordConverter streamHelper) {
        this.tokenStore = tokenStore;
        this.configProvider = configProvider;
        this.jsonMapper = jsonMapper;
        this.requestBuilder = requestBuilder;
        this.transformer = transformer;
        this.responseMapper = responseMapper;
        this.cryptoHelper = cryptoHelper;
        this.streamHelper = streamHelper;
    }

    @Override
    public void onEvent(Tag2 tag, Device device, Sink sink) {
    }

    /**
     * JSON-serializes the value, then encodes the text through encodeString; a Jackson failure is
     * rethrown as an unchecked AppRuntimeException, so callers handle no checked exception.
     */
    private String serializeAndEncode(Object value) {
        String json;
        try {
            json = this.jsonMapper.writeValueAsString(value);
        }
        catch (JsonProcessingException exception) {
            throw new AppRuntimeException(exception);
        }
        return this.encodeString(json);
    }

    @Override
    public Pipeline sendRequest(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, CharKeyBuffer carefulKeyMap) {
        // The key buffer is converted and serialized before execute is called on it and on
        // cardData, so the encoded string in wrappedCardKey is built first; keep this order when
        // changing the steps.
        CardData2 cardData = this.cryptoHelper.convert(carefulKeyMap);
        String serializedData = this.serializeAndEncode(cardData);
        String contentType = ContentType.DEFAULT.getMimeType();
        KeyValue wrappedCardKey = new KeyValue(contentType, serializedData);
        carefulKeyMap.execute();
        cardData.execute();

        return this.executeRequest(tag, device, request, extras, wrappedCardKey);
    }

    /**
     * Packs the request, encoded key and extras into one triple for requestBuilder and sends it
     * under the policy value, tag name and device id. It then builds a Pipeline from the returned
     * card and the enrollments, each mapped through toResponse in the reply's order.
     */
    private Pipeline executeRequest(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, KeyValue wrappedCardKey) {
        Triple2<AuthSettings, KeyValue, CipherSpec> tripleData = Triple2.of(request, wrappedCardKey, extras);
        EnrollmentRequest requestParams = this.requestBuilder.convert(tripleData);
        DetailsResponse responseData = this.tokenStore.lookupDetails(request.getPolicy().getValue(), tag.getName(), device.getDeviceId(), requestParams);
        return new Pipeline(this.transformer.convert(responseData.getCard()), new LinkedList<EnrollmentStep>(CollectionUtils.map(responseData.getEnrollments(), this.responseMapper::toResponse)));
    }

    @Override
    public Response fetchByKey(Tag2 tag, Token2 token, Device device, Settings settings, Response response, String resourceId) {
        // The prior response's tag value names the enrollment, and resourceId is forwarded
        // unchanged.
        Enrollment enrollment = this.tokenStore.confirmTransaction(token.getValue(), tag.getName(), device.getDeviceId(), settings.getOptions().getLabel(), response.getTag().getValue(), resourceId);
        return this.responseMapper.toResponse(enrollment);
    }

    /**
     * Registers DateSerializer for Date, so every Date field in the serialized payloads is written
     * by it instead of Jackson's default date handling.
     */
    private ObjectMapper createObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        SimpleModule module = new SimpleModule();
        module.addSerializer(Date.class, new DateSerializer());
        objectMapper.registerModule(module);
        return objectMapper;
    }

    @Override
    public Response postObject(Tag2 tag, Token2 token, Device device, Settings settings, Response response, CharSecret phraseSecretValue) {
        // The secret's key, chars and creation time are copied into AuthData, serialized and
        // encoded before execute is called on the secret, then sent as ciphered data in the
        // default format.
        AuthData pinData = new AuthData(phraseSecretValue.getKey(), phraseSecretValue.getChars(), phraseSecretValue.getCreatedAt());
        String encodedPinData = this.serializeAndEncode(pinData);
        CipheredAuth data = new CipheredAuth(encodedPinData, CipherFormat.DEFAULT);
        phraseSecretValue.execute();
        Enrollment enrollment = this.tokenStore.submitSetup(token.getValue(), tag.getName(), device.getDeviceId(), settings.getOptions().getLabel(), response.getTag().getValue(), data);
        return this.responseMapper.toResponse(enrollment);
    }

    @Override
    public Response fetchByPath(Tag2 tag, Token2 token, Device device, Settings settings, Response response, String text) {
        // The text goes into the ReceiptRequest as is, with no serialization or encoding step.
        ReceiptRequest pathRequest = new ReceiptRequest(text);
        Enrollment enrollment = this.tokenStore.submitReceipt(token.getValue(), tag.getName(), device.getDeviceId(), settings.getOptions().getLabel(), response.getTag().getValue(), pathRequest);
        return this.responseMapper.toResponse(enrollment);
    }

    /**
     * Encoding step shared by every serialized payload and by sendWithName: configProvider parses
     * the text, and the resulting name is the encoded form.
     */
    private String encodeString(String str) {
        return this.configProvider.parseKey(str).getName();
    }

    @Override
    public void sendNotification(Tag2 tag, Token2 token, Device device, Label label, Sink sink) {
        // The sink itself is serialized and encoded as the ciphered CVM, marked with the default
        // CVM type and cipher format, and sent as a device update under the given label.
        CvmMethod cvmSettings = new CvmMethod();
        String encodedData = this.serializeAndEncode(sink);
        cvmSettings.setCipheredCvm(encodedData);
        cvmSettings.setCvmType(CvmType.DEFAULT);
        cvmSettings.setCvmCipheredFormat(CipherFormat.DEFAULT);
        DeviceUpdate cvmRequest = new DeviceUpdate(cvmSettings);
        this.tokenStore.updateDevice(token.getValue(), tag.getName(), device.getDeviceId(), label.getValue(), cvmRequest);
    }

    @Override
    public Pipeline sendWithSignature(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, SecureChars signatureCardKey) {
        // Same flow as sendRequest, but the secure chars go through RecordConverter; execute again
        // runs only after serialization.
        PaymentCardData cardData = this.streamHelper.convertRecord(signatureCardKey);
        String serializedData = this.serializeAndEncode(cardData);
        String contentType = ContentType.DEFAULT.getMimeType();
        KeyValue wrappedCardKey = new KeyValue(contentType, serializedData);
        signatureCardKey.execute();
        cardData.execute();

        return this.executeRequest(tag, device, request, extras, wrappedCardKey);
    }

    @Override
    public Pipeline sendWithName(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, Identifier identifier) {
        // The identifier value is encoded directly, with no JSON step, and sent with the NAMED
        // content type instead of DEFAULT.
        String cardToken = identifier.getValue();
        String encodedToken = this.encodeString(cardToken);
        Object[] formatArgs = {cardToken, encodedToken};
        String contentType = ContentType.NAMED.getMimeType();
        KeyValue mobileTokenData = new KeyValue(contentType, encodedToken);
        return this.executeRequest(tag, device, request, extras, mobileTokenData);
    }
    @Override
    public Response sendWithStream(Tag2 tag, Token2 token, Device device, Settings settings, Response response, NamedSecret namedSecretValue) {
        String tokenName = namedSecretValue.getName();

        // The request gets copySecret's result, and execute is called on both the named secret and
        // the request only after verifyResponse has returned.
        VerificationRequest request = new VerificationRequest(tokenName, namedSecretValue.copySecret());
        Enrollment enrollment = this.tokenStore.verifyResponse(token.getValue(), tag.getName(), device.getDeviceId(), settings.getOptions().getLabel(), response.getTag().getValue(), request);

        namedSecretValue.execute();
        request.execute();

        return this.responseMapper.toResponse(enrollment);
    }
}
