/*
 * Builds a Notice from a PlatformRequest. The action becomes the message, the package name the
 * code and the platform the name, and each property turns into one Header.
 */
package app.crypto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageMapper implements Mapper<PlatformRequest, Notice> {

  @Override
  public Notice map(PlatformRequest rawMessage) {
    return mapMessage(rawMessage);
  }

  public Notice mapMessage(PlatformRequest message) {
    return new Notice.Builder()
        .setMessage(message.getAction())
        .setCode(message.getPackageName())
        .setName(message.getPlatform())
        .setEntries(toHeaderList(message.getProperties()))
        .build();
  }

  /**
   * Headers follow the map's iteration order, and an empty map gives an empty list.
   */
  private List<Header> toHeaderList(Map<String, String> properties) {
    List<Header> headers = new ArrayList<>();
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      headers.add(new Header(entry.getKey(), entry.getValue()));
    }
    return headers;
  }
}
