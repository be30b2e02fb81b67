/*
 * An abstract base for enrollment listeners that supplies native handlers for token and card
 * enrollment start and for the terms, one-time password, identity-verification choice and PIN
 * prompts. It leaves the other EnrollmentListener methods to subclasses; EnrollmentFlow$1$1
 * supplies onComplete, onTokenEnrolled and onFailure.
 */
package ch.zendevik.android.ewallet.enrollment;

import com.dramevik.wa.api.wms.EnrollmentListener;
import com.dramevik.wa.api.wms.OtpAuthCallback;
import com.dramevik.wa.api.wms.SelectIdvOptionCallback;
import com.dramevik.wa.api.wms.SetPinCallback;
import com.dramevik.wa.api.wms.TncCallback;
import com.dramevik.wa.api.wms.WaTnc;

import java.util.List;

abstract class EnrollmentCallbacks
    implements EnrollmentListener
{

    @Override
    public native void onTokenEnrollmentStarted(String s);

    @Override
    public native void onCardEnrollmentStarted(List list);

    /**
     * Each prompt handler receives an SDK callback object, which is the channel for answering that
     * prompt.
     */
    @Override
    public native void onAcceptTnc(WaTnc watnc, TncCallback tnccallback);

    @Override
    public native void onSubmitOtp(OtpAuthCallback otpauthcallback);

    @Override
    public native void onSelectIdvOption(List list, SelectIdvOptionCallback selectidvoptioncallback);

    @Override
    public native void onSetPin(SetPinCallback setpincallback);

    static {
        System.loadLibrary("mfjava");
    }
}
