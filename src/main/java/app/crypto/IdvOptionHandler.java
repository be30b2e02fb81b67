/*
 * Drives the identity verification step of an enrollment by mapping the current step's options for
 * the caller, sending an IDV request for the chosen option and reporting the outcome to an events
 * listener. Prompting the caller runs on the storage task executor, while the request and its
 * retry run on the plain executor. A CommandException is recovered by an event bus call followed
 * by a fresh request.
 */
package app.crypto;

import com.dramevik.common.function.Supplier;
import com.dramevik.wa.api.wms.WaIdvOption;

import java.util.List;
import java.util.concurrent.Executor;

public class IdvOptionHandler implements EnrollmentFactory {

    private final ServiceLocator walletComponent;
    private final Mapper<AuthRecord, WaIdvOption> idvOptionsSource;
    private final EnrollmentFactory.EnrollmentEvents idvListener;
    private final Executor executor;
    private final TaskExecutor storage;

    public IdvOptionHandler(ServiceLocator walletComponent,
                            Mapper<AuthRecord, WaIdvOption> idvOptionsSource,
                            EnrollmentFactory.EnrollmentEvents idvListener, Executor executor, TaskExecutor storage) {
        this.walletComponent = walletComponent;
        this.idvOptionsSource = idvOptionsSource;
        this.idvListener = idvListener;
        this.executor = executor;
        this.storage = storage;
    }

    @Override
    public void handle(EnrollmentSession session) {
        EnrollmentStep stepContext = session.getCurrentStep();
        // Each option of the current step is converted with the injected mapper before the caller
        // sees it.
        List<WaIdvOption> idvOptions = CollectionUtils.map(stepContext.getOptions(), this.idvOptionsSource::map);

        storage.execute(() -> this.selectIdvOption(session, idvOptions));
    }

    private void selectIdvOption(EnrollmentSession session, List<WaIdvOption> idvOptions) {
        // The caller picks an option asynchronously, and its callback starts the request, so
        // nothing further happens until the listener invokes it.
        session.getListener().onSelectIdvOption(idvOptions, selectedIdvOption -> this.handleIdvSelection(session, selectedIdvOption));
    }

    private void handleIdvSelection(EnrollmentSession session, WaIdvOption selectedIdvOption) {
        this.runIdvRequest(session, selectedIdvOption);
    }

    private void runIdvRequest(EnrollmentSession session, WaIdvOption selectedIdvOption) {
        // Wrapped in a supplier so that the same request, against the unchanged session, can be
        // issued again on retry.
        Supplier<Try<EnrollmentStep>> requestIdvData = () -> this.buildIdvRequest(session, selectedIdvOption);

        executor.execute(() -> this.retryRequest(requestIdvData, session, selectedIdvOption));
    }

    private void retryRequest(Supplier<Try<EnrollmentStep>> requestIdvData, EnrollmentSession session,
                              WaIdvOption selectedIdvOption) {
        final Try<EnrollmentStep> idvData = requestIdvData.get();

        // Only a CommandException triggers the retry; any other failure passes straight to
        // notifyIdvError.
        final Try<EnrollmentStep> retryWhen =
                idvData.recoverWhen(CommandException.class, e -> this.retryOnError(requestIdvData, e));

        retryWhen
                .map(stepContext -> this.sessionForOption(session, selectedIdvOption, stepContext))
                .onEither(idvListener::onStep, e -> this.notifyIdvError(session, e));
    }

    private void notifyIdvError(EnrollmentSession session, Exception e) {
        idvListener.onError(session, e);
    }

    private static EnrollmentSession sessionForOption(EnrollmentSession session, WaIdvOption selectedIdvOption,
                                                      EnrollmentStep stepContext) {
        // The new session copies everything from the old one, then replaces the current step with
        // the response and sets the label to the chosen option id.
        return new EnrollmentSession.Builder()
                .copyFrom(session)
                .setCurrentStep(stepContext)
                .setLabel(selectedIdvOption.getId())
                .build();
    }

    private Try<EnrollmentStep> buildIdvRequest(final EnrollmentSession session,
                                                final WaIdvOption selectedIdvOption) {
        return walletComponent.getIdvApi().createIdvRequest(
                session.getConfig(),
                session.getCurrentStep(),
                selectedIdvOption.getId(),
                session.getTemplate()
        );
    }

    private Try<EnrollmentStep> retryOnError(final Supplier<Try<EnrollmentStep>> requestIdvData, final Exception e) {
        return retryWithSupplier(requestIdvData);
    }

    /** Runs the event bus call, then requests the data again from the supplier. */
    private <T> Try<T> retryWithSupplier(final Supplier<Try<T>> requestIdvData) {
        // The second request runs only if the event bus subscription succeeds; the Boolean it
        // yields is ignored, and a failed subscription becomes the result.
        return walletComponent.getEventBus().subscribe().flatMap(t -> retryAfterCheck(requestIdvData, t));
    }

    private static <T> Try<T> retryAfterCheck(final Supplier<Try<T>> requestIdvData, final Boolean t) {
        return requestIdvData.get();
    }
}
