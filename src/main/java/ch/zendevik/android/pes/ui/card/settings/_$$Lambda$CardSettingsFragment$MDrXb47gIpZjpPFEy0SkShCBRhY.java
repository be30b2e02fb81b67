/*
 * View click listener that holds a CardSettingsAction rather than a fragment, matching
 * CardSettingsFragment._lambda$MDrXb47gIpZjpPFEy0SkShCBRhY(action, view), so each listener carries
 * its own action.
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.view.View;

public final class _$$Lambda$CardSettingsFragment$MDrXb47gIpZjpPFEy0SkShCBRhY implements View.OnClickListener {
    private final CardSettingsAction f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$CardSettingsFragment$MDrXb47gIpZjpPFEy0SkShCBRhY(CardSettingsAction cardSettingsAction) {
        f$0 = cardSettingsAction;
    }

    @Override
    public final native void onClick(View view);
}
