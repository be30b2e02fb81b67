package app.crypto;

import java.util.List;
import java.util.Set;

public class ContainsFilter implements CertLookup {
    private static final LookupResult fallbackResult =
            new LookupResult(7, StringTable.decodeShort("", '\\', '\u0002'));
    private Set<String> requiredValues;
    private boolean matchAll;

    public ContainsFilter(Set<String> requiredValues, boolean fallbackWhenValuesDisabled) {
        this.requiredValues = requiredValues;
        this.matchAll = fallbackWhenValuesDisabled;
    }

    @Override
    public LookupResult lookup(LookupRequest request)
            throws ValidationException {
        ValidationData requestValidationData = request.getValidationData();
        if (!requestValidationData.isEnabled()) {
            return matchAll ? fallbackResult : null;
        }

        List<String> matchedValues = requestValidationData.getValues();
        boolean found = false;
        for (String matchedValue : matchedValues) {
            if (requiredValues.contains(matchedValue)) {
                found = true;
            }
        }

        if (!found) {
            StringBuilder message = new StringBuilder()
                    .append(StringTable.decode("", ',', ' ', '\u0001'))
                    .append(matchedValues)
                    .append(requiredValues.isEmpty() ?
                            StringTable.decode("", 'Q', '\u0015', '\u0003')
                            : StringTable.decode("", '\u001e', 'B', '\u0001'))
                    .append(StringTable.decodeShort("", 'Ô', '\u0005'));
            if (requiredValues.size() == 1) {
                message.append(requiredValues.iterator().next());
            } else {
                message.append(StringTable.decodeShort("", '\u0011', '\u0001'))
                        .append(requiredValues);
            }
            message.append(StringTable.decodeShort("", 'E', '\u0002'));
            return new LookupResult(8, message.toString());
        }
        return null;
    }
}
