/*
 * Lets wizard steps report back to their host, either with their EWalletPage and a result Bundle
 * or with a StatusMessage.
 */
package ch.zendevik.android.pes.ui.ewallet.wizard;

import android.os.Bundle;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.pes.ui.ewallet.EWalletPage;

/**
 * Callback of the wizard screens.
 */
public interface WizardCallback {

    void onStepResult(EWalletPage page, Bundle result);

    void onStatusMessage(StatusMessage statusMessage);

}
