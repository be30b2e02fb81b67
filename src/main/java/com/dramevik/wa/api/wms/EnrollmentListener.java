package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCredentialStatus;

import java.util.List;

/**
 * Listener for enrollment. It allows the agent to communicate with the Merchant app by providing feedback and
 * requesting data
 */
public interface EnrollmentListener {

    void onCardEnrollmentStarted(List<String> cardIds);

    void onTokenEnrollmentStarted(String tokenId);

    void onTokenEnrolled(WaCredentialStatus waCredentialStatus);

    void onSelectIdvOption(List<WaIdvOption> options, SelectIdvOptionCallback selectIdvOption);

    void onSubmitOtp(OtpAuthCallback callback);

    void onAcceptTnc(WaTnc termsAndConditions, TncCallback callback);

    void onSetPin(SetPinCallback callback);

    void onComplete();

    void onFailure(Failure failure);
}
