package app.crypto;

import java.util.ArrayList;
import java.util.List;

public class CardListConverter implements Mapper<List<MessageEnvelope>, List<CardEventRecord>> {

    public List<CardEventRecord> convertCards(List<MessageEnvelope> messages) {
        final List<CardEventRecord> cardRecords = new ArrayList<CardEventRecord>();
        for (final MessageEnvelope message : messages) {
            // card type from the payload's property type
            final CardType cardType = mapCardType(message.getPayload().getType());
            if (!cardType.equals(CardType.UNKNOWN)) {
                final CardEventRecord cardRecord = createCardRecord(cardType, message.getPayload().getValue(),
                        message.getMessageId());
                cardRecords.add(cardRecord);
            }
        }
        return cardRecords;
    }

    @Override
    public List<CardEventRecord> map(List<MessageEnvelope> from) {
        return convertCards(from);
    }

    /**
     * Creates the card record for the given card type from the event data and the message id.
     */
    private CardEventRecord createCardRecord(
            final CardType cardType,
            final ResourceEvent resourceEvent,
            final String messageId) {
        switch (cardType) {
            case TYPE_B:
                return new PaymentCardRecord(cardType, new ResourceId(resourceEvent.getResourceId()),
                        new Token2(resourceEvent.getCorrelationId()),
                        mapCvmType(resourceEvent.getEventType()), new CardLabel(messageId));
            default:
                return new TokenCardRecord(cardType, new ResourceId(resourceEvent.getResourceId()),
                        new Token2(resourceEvent.getCorrelationId()), new CardLabel(messageId));
        }
    }

    /**
     * Maps the stored CVM type to a CvmKind.
     */
    private CvmKind mapCvmType(final EventType cvmType) {
        switch (cvmType) {
            case OPTION_A:
                return CvmKind.FINGERPRINT;
            case OPTION_B:
                return CvmKind.PIN;
            case OPTION_C:
                return CvmKind.LOCAL;
            default:
                throw new IllegalArgumentException(StringTable.lookup("", 'a', '\u0003') + cvmType);
        }
    }

    /**
     * Maps the property type to a CardType.
     */
    private CardType mapCardType(final PropertyType propertyType) {
        switch (propertyType) {
            case TYPE_1:
                return CardType.TYPE_A;
            case TYPE_2:
                return CardType.TYPE_B;
            case TYPE_3:
                return CardType.TYPE_C;
            case TYPE_4:
                return CardType.TYPE_D;
            case TYPE_5:
                return CardType.TYPE_E;
            default:
                return CardType.UNKNOWN;
        }
    }
}
