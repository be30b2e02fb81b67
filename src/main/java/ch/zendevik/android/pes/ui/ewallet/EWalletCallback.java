/*
 * Lets a screen toggle a loading state, show an error and retry.
 */
package ch.zendevik.android.pes.ui.ewallet;

public interface EWalletCallback {
    void hideLoading();

    void onRetry();

    void showError();

    void showLoading();
}
