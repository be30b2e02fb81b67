package app.crypto;

/**
 * The wallet server's enrolment calls as the agent makes them (ClientGateway): add a card from its data, its
 * signature or its name, answer an enrolment step (ID&V choice, authentication, terms, OTP) and send the CD-CVM.
 */
public interface GatewayApi {

    void onEvent(Tag2 tag, Device device, Sink sink);

    Pipeline sendRequest(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, CharKeyBuffer cardData);

    Response fetchByKey(Tag2 tag, Token2 token, Device device, Settings settings, Response response, String resourceId);

    Response postObject(Tag2 tag, Token2 token, Device device, Settings settings, Response response, CharSecret secret);

    Response fetchByPath(Tag2 tag, Token2 token, Device device, Settings settings, Response response, String text);

    void sendNotification(Tag2 tag, Token2 token, Device device, Label label, Sink sink);

    Pipeline sendWithSignature(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, SecureChars cardData);

    Pipeline sendWithName(Tag2 tag, Device device, AuthSettings request, CipherSpec extras, Identifier identifier);

    Response sendWithStream(Tag2 tag, Token2 token, Device device, Settings settings, Response response,
            NamedSecret secret);

    /**
     * The enrolment a call is for (another type than the wallet's Settings): its options give the card's id.
     */
    interface Settings {
        Label getOptions();
    }
}
