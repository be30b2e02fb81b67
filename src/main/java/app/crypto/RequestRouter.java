/*
 * Sends the tag name, token value, device id and secret value to the remote service's status
 * check. The returned card is then turned into a Stage by the mapper. The one-argument constructor
 * supplies a RequestMapper2 built on a MessageMapper.
 */
package app.crypto;

public class RequestRouter implements Transformer {

  private final RemoteService service;
  private final RequestMapper2 mapper;

  public RequestRouter(RemoteService service) {
    this(service, new RequestMapper2(new MessageMapper()));
  }

  public RequestRouter(RemoteService service, RequestMapper2 mapper) {
    this.service = service;
    this.mapper = mapper;
  }

  @Override
  public Stage transform(Tag2 idTag, Token2 token, Device detail, Secret secret) {
    TokenizedCard2 card = service.checkStatus(
        idTag.getName(),
        token.getValue(),
        detail.getDeviceId(),
        secret.getValue());
    return mapper.convert(card);
  }
}
