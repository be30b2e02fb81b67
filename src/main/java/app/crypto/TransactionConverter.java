package app.crypto;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class TransactionConverter implements Converter {
    public static final CredentialSpec DEFAULT_SPEC =
            new CredentialSpec(CredentialKind.DEFAULT, StringTable.decode("", (char) 26, '\u0004'));
    private static final String TAG = TransactionConverter.class.getSimpleName();
    private final CipherProvider cipherProvider;
    private ObjectMapper mapper;

    public TransactionConverter(CipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
        this.mapper = new ObjectMapper();
    }

    private Keyset selectRecord(List<StateRecord> entries) {
        return CollectionUtils.findFirst(entries,
                TransactionConverter::matchesName)
                .map(StateRecord::getState)
                .orElseThrow(new StorageException(StringTable.decode("", 'w', (char) 155, (char) 1)));
    }

    // Method names below are resolved at runtime from encoded strings.
    private static boolean matchesName(StateRecord entry) {
        try {
            StringHolder holder = StringHolder.SECOND;
            Method method = StringHolder.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00ff', 'U', '\u0002'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(holder, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((String) result).equals(entry.getKey());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ResponseBody parseBody(byte[] bytes) {
        try {
            return mapper.readValue(bytes, ResponseBody.class);
        } catch (IOException e) {
            throw new ConversionException(e);
        }
    }

    private BigDecimal extractAmount(ResponseBody body) throws Throwable {
        Method fieldsGetter = ResponseBody.class
                .getMethod(NameDecoder.decodeWithSeed("", 'I', 'q', '\u0002'));
        Object[] fieldsArgs = new Object[0];
        Object fieldsResult;
        try {
            fieldsResult = fieldsGetter.invoke(body, fieldsArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ResponseFields fields = (ResponseFields) fieldsResult;
        Method valuesGetter = ResponseFields.class
                .getMethod(NameDecoder.decode("", '6', '\u0003'));
        Object[] valuesArgs = new Object[0];
        Object valuesResult;
        try {
            valuesResult = valuesGetter.invoke(fields, valuesArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Map<?, ?> values = (Map<?, ?>) valuesResult;
        TagKey amountKey = TagKey.AMOUNT;
        Method keyGetter = TagKey.class
                .getMethod(NameDecoder.decode("", '"', '\u0003'));
        Object[] keyArgs = new Object[0];
        Object keyResult;
        try {
            keyResult = keyGetter.invoke(amountKey, keyArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String amount = (String) values.get((String) keyResult);
        return new BigDecimal(amount);
    }

    public BigDecimal computeAmount(ConvertRequest request, KeyMaterial2 material) throws Throwable {
        List<StateRecord> entries = request.getItems();
        Method selectMethod = TransactionConverter.class
                .getDeclaredMethod(NameDecoder.decode("", '\u0006', '\u0004'), List.class);
        Object[] selectArgs = {entries};
        Object selected;
        try {
            selected = selectMethod.invoke(this, selectArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Keyset entry = (Keyset) selected;
        byte[] bytes = cipherProvider.decryptWithKey(entry, material.getFirst(), material.getSecond());
        Method parseMethod = TransactionConverter.class
                .getDeclaredMethod(NameDecoder.decode("", 'i', '\u0005'), byte[].class);
        Object[] parseArgs = {bytes};
        Object parsed;
        try {
            parsed = parseMethod.invoke(this, parseArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ResponseBody body = (ResponseBody) parsed;
        Method extractMethod = TransactionConverter.class
                .getDeclaredMethod(NameDecoder.decode("", ',', '\u0001'), ResponseBody.class);
        Object[] extractArgs = {body};
        Object amount;
        try {
            amount = extractMethod.invoke(this, extractArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (BigDecimal) amount;
    }

    @Override
    public Object convert(ResponseData entries, KeyMaterial2 entry) {
        try {
            Method method = TransactionConverter.class
                    .getMethod(NameDecoder.decode("", '\u00a5', '\u0001'), ConvertRequest.class, KeyMaterial2.class);
            Object[] args = {entries, entry};
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (BigDecimal) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
