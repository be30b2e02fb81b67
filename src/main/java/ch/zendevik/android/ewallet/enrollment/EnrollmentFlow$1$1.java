/*
 * A concrete enrollment listener that natively implements completion, token-enrolled and failure
 * handling on top of EnrollmentCallbacks. It keeps the Callable and the WaCredentialStatus array
 * passed to its constructor.
 */
package ch.zendevik.android.ewallet.enrollment;

import java.util.concurrent.Callable;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCredentialStatus;

// Referenced classes of package ch.zendevik.android.ewallet.core.enrollment:
//            EnrollmentFlow

class EnrollmentFlow$1$1 extends EnrollmentCallbacks
{

    final Callable outer;
    final WaCredentialStatus statuses[];

    @Override
    public native void onComplete();

    @Override
    public native void onTokenEnrolled(WaCredentialStatus wacredentialstatus);

    @Override
    public native void onFailure(Failure failure);

    EnrollmentFlow$1$1(Callable outer, WaCredentialStatus awacredentialstatus[])
    {
        super();
        this.outer = outer;
        // The array is stored by reference, not copied, so a status a handler stores in it is
        // visible to whoever passed the array in.
        statuses = awacredentialstatus;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
