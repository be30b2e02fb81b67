/*
 * Exposes the application's shared collaborators through one lookup interface; two of them are
 * maps keyed by Codec, one to ResultStream handlers and one to BigDecimal converters.
 */
package app.crypto;

import java.math.BigDecimal;
import java.util.Map;

public interface ComponentRegistry {
    KeyStore2 getRoot();
    Map<Codec, ResultStream> getHandlers();
    Serializer getChannel();
    Scheduler getEntries();
    BalanceStore getSettings();
    EventListener getLimits();
    Map<Codec, Converter<BigDecimal>> getPrices();
    ConfigSource getRules();
    FormatSet getFormats();
    SessionTaskRunner getOptions();
    Source getMetrics();
    TemplateSource getTemplates();
}
