package com.mivetix.android.framework;

import static com.mivetix.android.framework.Mivetix.FragmentPosition.FULLSCREEN;
import static com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_NOTIFICATIONS_CENTER;

import com.mivetix.android.framework.fragment.NotificationsCenterFragment;
import com.mivetix.android.framework.interfaces.Module;

import io.realm.annotations.RealmModule;

/**
 * The framework's own module: it displays the screens that belong to no feature module, and as a
 * Realm module it names every model class of the framework's database.
 */
@RealmModule(allClasses = true)
public class CoreModule implements Module {

    /**
     * Display the notifications settings
     */
    private void displayNotificationsCenter() {
        final NotificationsCenterFragment fragment = NotificationsCenterFragment.newInstance();
        Mivetix.getInstance().startFragment(FULLSCREEN, fragment, "notifications_center");
    }

    @Override
    public boolean can(Ability ability) {
        return ability == DISPLAY_NOTIFICATIONS_CENTER;
    }

    @Override
    public void handle(Ability ability, Object... data) {
        if (ability == DISPLAY_NOTIFICATIONS_CENTER) {
            displayNotificationsCenter();
        }
    }
}
