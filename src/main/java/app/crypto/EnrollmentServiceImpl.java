/*
 * Validates a card enrollment request and hands it to an enrollment manager, which is either
 * supplied by the caller or built from the service locator and providers.
 */
package app.crypto;

import com.dramevik.wa.api.wms.EnrollmentListener;
import com.dramevik.wa.api.wms.EnrollmentService;
import com.dramevik.wa.api.wms.WaEnrollmentParams;

public class EnrollmentServiceImpl implements EnrollmentService {

    private final EnrollmentManager enrollmentHandler;

    public EnrollmentServiceImpl(ServiceLocator walletComponent, Providers providers) {
        this.enrollmentHandler = new EnrollmentManager(walletComponent, providers);
    }

    public EnrollmentServiceImpl(EnrollmentManager enrollmentHandler) {
        this.enrollmentHandler = enrollmentHandler;
    }

    @Override
    public void enrollCard(WaEnrollmentParams params, EnrollmentListener listener) {
        // Every required parameter field and the listener go through Checks.checkNotNull before
        // the manager ever sees the request.
        Checks.checkNotNull(params);
        Checks.checkNotNull(params.getPurpose());
        Checks.checkNotNull(params.getConsumerLanguageCode());
        Checks.checkNotNull(params.getIin());
        Checks.checkNotNull(params.getPaymentScheme());
        Checks.checkNotNull(listener);
        enrollmentHandler.enroll(params, listener);
    }
}
