/*
 * Turns a component holder's config entries into a CardSession whose payloads are prepared on a
 * background thread. start takes the entries and key material and submits runTask to the
 * instance's single-thread executor. It wraps the resulting Future in a ReflectiveCardSession
 * without waiting for it. runTask turns the entries into a list and decrypts them in one batch. It
 * parses each decrypted array into the DirectoryData type named by its entry's ProcessorType and
 * stores it in a map keyed by class, then zeroes the decrypted buffers. Internal calls go through
 * reflection, with InvocationTargetException unwrapped and every Throwable passed on unchanged
 * through rethrow.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskRunner implements Transformer3 {
    private static final String EMPTY_TAG = "";
    private CipherProvider config;
    private JsonCodec encoder;
    private ExecutorService executor;

    public TaskRunner(CipherProvider config) {
        this.config = config;
        this.encoder = new JsonCodec();
        // A single worker runs submitted tasks one at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Keeps the entry order, so each Keyset's position matches its entry's position.
     */
    private List<Keyset> toItems(List<Entry> list) {
        List<Keyset> items = new ArrayList<>();
        CollectionUtils.forEach(list, entry -> addItem(items, entry));
        return items;
    }

    private static void addItem(List items, Entry entry) {
        items.add(entry.getState());
    }

    /**
     * index ties each entry to encoded[index], so the batch must return one array per entry in the
     * same order; too few arrays throws an index exception.
     */
    private void processItem(byte[][] encoded, Map<Class<? extends DirectoryData>, DirectoryData> payloads,
                             Integer index, Entry entry) {
        try {
            String target = entry.getKey();
            // Resolves the entry's key through a static String-taking method on ProcessorType; its
            // own exception is rethrown unchanged.
            Method parseMethod = ProcessorType.class
                    .getMethod(StringCipher.decodeInterned("", (char) 253, (char) 0), String.class);
            Object[] parseArgs = {target};
            Object parsed;
            try {
                parsed = parseMethod.invoke(null, parseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ProcessorType processor = (ProcessorType) parsed;
            byte[] encodedPayload = encoded[index];
            // A no-argument ProcessorType method gives the class the payload is deserialized into.
            Method typeMethod = ProcessorType.class
                    .getMethod(StringCipher.decode("", (char) 150, (char) 84, (char) 1));
            Object payloadType;
            try {
                payloadType = typeMethod.invoke(processor, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DirectoryData payload = (DirectoryData) encoder.fromBytes(encodedPayload, (Class) payloadType);
            // Another no-argument method gives the class used as the map key.
            Method keyMethod = ProcessorType.class
                    .getMethod(StringCipher.decode("", (char) 78, (char) 237, (char) 1));
            Object payloadKey;
            try {
                payloadKey = keyMethod.invoke(processor, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Two entries with the same key class leave only the later payload in the map.
            payloads.put((Class) payloadKey, payload);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private Future<Map<Class<? extends DirectoryData>, DirectoryData>> submitTask(List<Entry> configs, KeyMaterial2 keyMaterial) {
        TaskRunner self = this;
        // runTask throws Exception, so the lambda is a Callable, and its failures reach callers of
        // Future.get wrapped in ExecutionException.
        return executor.submit(() -> self.runTask(configs, keyMaterial));
    }

    private Map runTask(List dataSources, KeyMaterial2 keyMaterial) throws Exception {
        try {
            Map<Class<? extends DirectoryData>, DirectoryData> payloadMap = new HashMap<>();

            // Calls a declared method of this class that takes a List; its result is the list
            // passed to decryptBatch.
            Method processMethod = TaskRunner.class.getDeclaredMethod(StringCipher.decodeInterned("", (char) 6, (char) 5), List.class);
            Object processed;
            try {
                processed = processMethod.invoke(this, dataSources);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List processors = (List) processed;

            // Decrypts every item in one call, using both parts of the key material.
            byte[][] encoded = config.decryptBatch(processors, keyMaterial.getFirst(), keyMaterial.getSecond());

            CollectionUtils.forEachIndexed(
                dataSources,
                (index, data) -> processItem(encoded, payloadMap, index, (Entry) data)
            );

            // Runs only after every entry has been parsed, so the parsed payloads no longer need
            // the plaintext bytes.
            for (byte[] bytes : encoded) {
                ByteArrays3.zeroize(bytes);
            }

            return payloadMap;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public CardSession start(ComponentHolder components) {
        try {
            List<Entry> configs = components.getConfig().getEntries();

            // The key material is read on the caller's thread, before the task is submitted.
            KeyMaterial2 keyMaterial = components.getFirstStore().get();

            Method startMethod = TaskRunner.class.getDeclaredMethod(StringCipher.decodeInterned("", (char) 176, (char) 5),
                    List.class, KeyMaterial2.class);

            Object submitted;
            try {
                submitted = startMethod.invoke(this, configs, keyMaterial);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Future future = (Future) submitted;
            // Returns at once; the payload map is ready only when the future completes.
            return new ReflectiveCardSession(future);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object apply(ComponentHolder components) {
        try {
            Method startMethod = TaskRunner.class
                    .getMethod(StringCipher.decode("", (char) 110, (char) 242, (char) 1), ComponentHolder.class);
            Object session;
            try {
                session = startMethod.invoke(this, components);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (CardSession) session;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked exceptions pass through methods that declare none, with the same inference as
     * other sneaky rethrows.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
