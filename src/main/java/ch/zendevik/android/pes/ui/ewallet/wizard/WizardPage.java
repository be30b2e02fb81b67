package ch.zendevik.android.pes.ui.ewallet.wizard;

/**
 * One page of the e-wallet wizard that {@link WizardPagerAdapter} shows.
 */
public class WizardPage {
}
