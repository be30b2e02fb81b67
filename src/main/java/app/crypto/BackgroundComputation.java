package app.crypto;

import com.dramevik.common.function.Supplier;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BackgroundComputation implements Supplier<ByteVault>, Runnable2 {

    private final SignatureScheme engine;
    private final SignedMessage session;
    private final KeyMaterial7 settings;
    private final byte[] firstInput;
    private final byte[] secondInput;
    private final ExecutorService executor;

    private Future<ByteVault> pending;

    public BackgroundComputation(final SignatureScheme engine, final SignedMessage session, final KeyMaterial7 settings, final byte[] firstInput, final byte[] secondInput) {
        this.engine = engine;
        this.session = session;
        this.settings = settings;
        this.firstInput = ByteArrays.copyOrEmpty(firstInput);
        this.secondInput = ByteArrays.copyOrEmpty(secondInput);
        this.executor = Executors.newSingleThreadExecutor();

        submitComputation();
    }

    private void submitComputation() {
        pending = executor.submit(() -> compute());
    }

    private ByteVault compute() throws Exception {
        byte[] output = engine
                .generateSignature(session.toByteArray(), settings, firstInput, secondInput);

        return new ByteVault(output);
    }

    public ByteVault awaitResult() {
        try {
            return pending.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new ApiException(StringTable.lookup("", '\u00ec', '\u0002'), e);
        }
    }

    @Override
    public void execute() {
        settings.execute();
        ByteArrays.zeroize(firstInput);
        ByteArrays.zeroize(secondInput);
        session.wipe();
        executor.shutdownNow();
    }

    @Override
    public ByteVault get() {
        return awaitResult();
    }

}
