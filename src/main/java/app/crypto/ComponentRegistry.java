package app.crypto;

import java.math.BigDecimal;
import java.util.Map;

public interface ComponentRegistry {
    KeyStore2 getRoot();
    Map<Codec, ResultStream> getHandlers();
    Serializer getChannel();
    EntryIndex getEntries();
    BalanceStore getSettings();
    EventListener getLimits();
    Map<Codec, Amount<BigDecimal>> getPrices();
    ConfigSource getRules();
    FormatSet getFormats();
    TaskRunner getOptions();
    Source getMetrics();
    TemplateSource getTemplates();
}
