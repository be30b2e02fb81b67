package app.crypto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The payment session engine. A session is opened over the credentials of a card (parse), by the
 * registry's scheduler, which makes the RequestHandler that answers the terminal's command APDUs; the link's
 * end (connect) closes it and gives its outcome. A token whose credentials changed (publish) makes the
 * prepared credentials stale, so they are dropped.
 */
public class CheckoutServiceImpl implements CheckoutService {
    private final Scheduler scheduler;
    private final Serializer channel;
    private final ConfigSource rules;
    private final EventListener limits;
    private final PricingSettings keys;
    private final BalanceStore cvmLimits;
    private final RecordValidator validator;
    private final Source cache;
    private final CardDao tokens;
    private final Map<Codec, ResultStream> handlers;
    private final DaoProvider storage;
    private final SyncCallbacks worker;
    private final SessionTaskRunner tasks;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final List<Batch> credentials = new ArrayList<>();
    private final List<Command> commands = new ArrayList<>();
    private Maybe<RequestHandler> session = Maybe.empty();
    private boolean started;

    public CheckoutServiceImpl(Scheduler scheduler, Serializer channel, ConfigSource rules, EventListener limits,
                               PricingSettings keys, BalanceStore cvmLimits, RecordValidator validator, Source cache,
                               CardDao tokens, Map<Codec, ResultStream> handlers, DaoProvider storage,
                               SyncCallbacks worker, SessionTaskRunner tasks) {
        this.scheduler = scheduler;
        this.channel = channel;
        this.rules = rules;
        this.limits = limits;
        this.keys = keys;
        this.cvmLimits = cvmLimits;
        this.validator = validator;
        this.cache = cache;
        this.tokens = tokens;
        this.handlers = handlers;
        this.storage = storage;
        this.worker = worker;
        this.tasks = tasks;
    }

    @Override
    public synchronized void initialize() {
        worker.onStart();
    }

    @Override
    public synchronized void start() {
        started = true;
    }

    @Override
    public synchronized void reset() {
        session = Maybe.empty();
        credentials.clear();
        commands.clear();
        worker.onStop();
    }

    private Boolean prepare(List<Batch> loaded) {
        if (loaded.isEmpty()) {
            throw new MissingBatchException();
        }
        credentials.clear();
        credentials.addAll(loaded);
        return true;
    }

    @Override
    public synchronized Try<Boolean> parse(List<Batch> loaded) {
        return Try.tryGet(() -> prepare(loaded));
    }

    @Override
    public synchronized boolean isConnected() {
        return session.isPresent();
    }

    // The session's keys (a ComponentHolder) are assembled by nothing in the tree: the scheduler gets none.
    private RequestHandler openSession() {
        Checks.checkStateFlag(started && !credentials.isEmpty());
        RequestHandler handler = scheduler.evaluate(rules.getConfig(), null, storage.getDao());
        session = Maybe.of(handler);
        return handler;
    }

    @Override
    public synchronized Try<EncodedValue> request(Packet2 command) {
        return Try.tryGet(() -> session.orElseGet(this::openSession).processRequest(command));
    }

    @Override
    public synchronized void send(Command command) {
        commands.add(command);
    }

    private SyncHost close() {
        SyncHost outcome = session.orElseThrow(new IllegalStateException()).getConfig();
        session = Maybe.empty();
        commands.clear();
        return outcome;
    }

    @Override
    public synchronized Try<SyncHost> connect() {
        return Try.tryGet(this::close);
    }

    @Override
    public synchronized void publish(ReaderState token) {
        credentials.clear();
    }

    @Override
    public void publishAsync(ReaderState token) {
        executor.execute(() -> publish(token));
    }
}
