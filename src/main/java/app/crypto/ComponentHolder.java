/*
 * Bundles a configuration, three lazily obtained components, two optional ones, a size supplier
 * and an int limit, and runs the components as one step through execute. Getters return the held
 * objects themselves, and sizeSupplier is only exposed, never invoked here.
 */
package app.crypto;

import com.dramevik.common.function.Supplier;

import java.math.BigDecimal;

public class ComponentHolder implements Runnable2 {
    private final Config config;
    private final Maybe<Executable> secondStore;
    private final Maybe<SecretBytes> fifthStore;
    private final LazyValue<KeyMaterial2> firstStore;
    private final LazyValue<ByteKeyPair> thirdStore;
    private final Supplier<Maybe<BigDecimal>> sizeSupplier;
    private final int limit;

    private final LazyValue<Runner> fourthStore;

    /**
     * Parameter order differs from the store numbering: secondStore comes before sizeSupplier and
     * thirdStore, value becomes fifthStore, and i becomes limit.
     */
    public ComponentHolder(Config config, LazyValue<KeyMaterial2> firstStore, Maybe<Executable> secondStore, Supplier<Maybe<BigDecimal>> sizeSupplier, LazyValue<ByteKeyPair> thirdStore, LazyValue<Runner> fourthStore, Maybe<SecretBytes> value, int i) {
        this.config = config;
        this.firstStore = firstStore;
        this.secondStore = secondStore;
        this.sizeSupplier = sizeSupplier;
        this.thirdStore = thirdStore;
        this.fourthStore = fourthStore;
        this.fifthStore = value;
        this.limit = i;
    }

    public Config getConfig() {
        return this.config;
    }

    public Maybe<Executable> getSecondStore() {
        return this.secondStore;
    }

    public Maybe<SecretBytes> getFifthStore() {
        return fifthStore;
    }

    public int getLimit() {

        return this.limit;
    }

    @Override
    public void execute() {
        // Runs the first, third and fourth lazy components in that order, calling get on each,
        // then the second and fifth only when present.
        this.firstStore.get().execute();
        this.thirdStore.get().execute();
        this.fourthStore.get().execute();
        this.secondStore.ifPresent(a -> a.execute());
        this.fifthStore.ifPresent(a -> a.execute());
    }

    public LazyValue<ByteKeyPair> getThirdStore() {
        return thirdStore;
    }

    public LazyValue<Runner> getFourthStore() {
        return this.fourthStore;
    }

    public LazyValue<KeyMaterial2> getFirstStore() {
        return firstStore;
    }

    public Supplier<Maybe<BigDecimal>> getSizeSupplier() {
        return sizeSupplier;
    }
}
