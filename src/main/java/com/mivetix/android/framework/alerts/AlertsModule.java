/*
 * Routes alert-related abilities to screens. can reports the five abilities handled here. handle
 * opens the matching fragment full screen through the Mivetix singleton, always under the tag
 * "alert". An ability not covered by the switch does nothing, so can and handle must be extended
 * together. The add screens always open, while the two list screens open only when their
 * WhiteLabel flag is set.
 */
package com.mivetix.android.framework.alerts;

import android.os.Bundle;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.fragment.AddNewsAlertFragment;
import com.mivetix.android.framework.alerts.fragment.AddPriceAlertFragment;
import com.mivetix.android.framework.alerts.fragment.NewsAlertsFragment;
import com.mivetix.android.framework.alerts.fragment.PriceAlertsFragment;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.model.alert.Alert;

public class AlertsModule implements Module {

    @Override
    public boolean can(Ability ability) {
        return ability == Ability.DISPLAY_ADD_NEWS_ALERT || ability == Ability.DISPLAY_ADD_PRICE_ALERT
                || ability == Ability.DISPLAY_EDIT_PRICE_ALERT
                || ability == Ability.DISPLAY_NEWS_ALERTS || ability == Ability.DISPLAY_PRICE_ALERTS;
    }

    @Override
    public void handle(Ability ability, Object... args) {
        // There is no default branch, so abilities outside the five listed fall through silently.
        switch (ability) {
            case DISPLAY_ADD_NEWS_ALERT:
                displayAddNewsAlert();
                break;
            case DISPLAY_ADD_PRICE_ALERT:
                displayAddPriceAlert();
                break;
            case DISPLAY_EDIT_PRICE_ALERT:
                displayEditPriceAlert(args);
                break;
            case DISPLAY_NEWS_ALERTS:
                displayNewsAlerts();
                break;
            case DISPLAY_PRICE_ALERTS:
                displayPriceAlerts();
                break;
        }
    }

    private void displayAddNewsAlert() {
        AddNewsAlertFragment fragment = new AddNewsAlertFragment();
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "alert");
    }

    private void displayAddPriceAlert() {
        AddPriceAlertFragment fragment = new AddPriceAlertFragment();
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "alert");
    }

    private void displayEditPriceAlert(Object... args) {
        // Nothing opens when args is null or empty, or when the first argument is not an Alert;
        // any further arguments are ignored.
        if ((null == args) || (args.length < 1) || !(args[0] instanceof Alert))
            return;

        Bundle bundle = new Bundle();
        // The same add-price screen serves both adding and editing, and it differs only by
        // receiving the alert under the key "model:alert".
        bundle.putParcelable("model:alert", (Alert) args[0]);

        AddPriceAlertFragment fragment = new AddPriceAlertFragment();
        fragment.setArguments(bundle);

        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "alert");
    }

    private void displayNewsAlerts() {
        // With the newsAlerts flag off this call shows nothing and gives no feedback to the
        // caller.
        if (WhiteLabel.getInstance().newsAlerts) {
            NewsAlertsFragment fragment = new NewsAlertsFragment();
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "alert");
        }
    }

    private void displayPriceAlerts() {
        if (WhiteLabel.getInstance().priceAlerts) {
            PriceAlertsFragment fragment = new PriceAlertsFragment();
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "alert");
        }
    }
}
