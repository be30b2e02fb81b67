/*
 * CardSettingsAction that keeps one CardSettingsFragment, set at construction, matching the
 * argument of CardSettingsFragment._lambda$QDfwNXMviK9k0_7dRJ49Aac0c_Q.
 */
package ch.zendevik.android.pes.ui.card.settings;

public final class _$$Lambda$CardSettingsFragment$QDfwNXMviK9k0_7dRJ49Aac0c_Q implements CardSettingsAction {
    private final CardSettingsFragment f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$CardSettingsFragment$QDfwNXMviK9k0_7dRJ49Aac0c_Q(CardSettingsFragment fragment) {
        f$0 = fragment;
    }

    @Override
    public final native void execute();
}
