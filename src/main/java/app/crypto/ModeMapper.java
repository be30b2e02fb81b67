package app.crypto;

public class ModeMapper implements Mapper<Outcome, ModePair> {

  @Override
  public ModePair map(Outcome rawMessage) {
    return mapPair(rawMessage);
  }

  public ModePair mapPair(Outcome message) {
    return new ModePair(
        toSecondaryMode(message.getMeta()),
        toPrimaryMode(message.getSnapshot())
    );
  }

  private SecondaryCode toSecondaryMode(ResultMeta meta) {
    switch (meta) {
      case FIRST:
        return SecondaryCode.FIRST;
      case SECOND:
        return SecondaryCode.SECOND;
      default:
        throw new IllegalArgumentException(StringTable.decodeWithKey("", 'h', '\u0002') + meta);
    }
  }

  private ReasonCode toPrimaryMode(Snapshot snapshot) {
    switch (snapshot) {
      case FIRST:
        return ReasonCode.PRIMARY;
      case SECOND:
        return ReasonCode.SECONDARY;
      default:
        throw new IllegalArgumentException(
            StringTable.decode("", '\u00f6', '\u00f0', '\u0001') + snapshot);
    }
  }
}
