package app.crypto;

public interface GatewayApi {
    Response fetchByKey(Tag2 arg0, Token2 arg1, Device arg2, Settings arg3, Response arg4, String arg5);
    Response fetchByPath(Tag2 arg0, Token2 arg1, Device arg2, Settings arg3, Response arg4, String arg5);
    Object getHeader();
    CardResponse getValue();
    void onEvent(Tag2 arg0, Device arg1, Sink arg2);
    Response postObject(Tag2 arg0, Token2 arg1, Device arg2, Settings arg3, Response arg4, CharSecret arg5);
    void sendNotification(Tag2 arg0, Token2 arg1, Device arg2, Label arg3, Sink arg4);
    Result sendRequest(Tag2 arg0, Device arg1, Request arg2, Extras arg3, CharKeyBuffer arg4);
    Result sendWithName(Tag2 arg0, Device arg1, Request arg2, Extras arg3, Identifier arg4);
    Result sendWithSignature(Tag2 arg0, Device arg1, Request arg2, Extras arg3, SecureChars arg4);
    Response sendWithStream(Tag2 arg0, Token2 arg1, Device arg2, Settings arg3, Response arg4, NamedSecret arg5);
    Object toEncodedString();
}
