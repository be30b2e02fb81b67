/*
 * Connects a Material BottomNavigationView to the activity that hosts it. The constructor stores
 * the bar, the current NavigationSection and the bar's Activity, and then the application's Dagger
 * component injects efStateMachine. Setup, click handling and animated activity starts are native
 * methods, and their bodies come from the library loaded in the static block.
 */
package ch.zendevik.android.ui.elibrary.component;

import android.app.Activity;
import android.content.Intent;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.common.activity.NavigationSection;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class BottomNavigationComponent {

    @Inject
    LoginController2 efStateMachine;
    private NavigationSection bottomNavigationItem;
    private BottomNavigationView bottomNavigationView;
    private Activity activity;

    static {
        // loadLibrary throws UnsatisfiedLinkError if the library cannot be found, which makes
        // class initialization fail before any native method can be bound.
        System.loadLibrary("mfjava");
    }

    public BottomNavigationComponent(final BottomNavigationView bottomNavigationView, final NavigationSection bottomNavigationItem) {
        // The bar's context must be an Activity; a view inflated with a wrapping context throws
        // ClassCastException here.
        this.activity = (Activity) bottomNavigationView.getContext();
        this.bottomNavigationItem = bottomNavigationItem;
        this.bottomNavigationView = bottomNavigationView;
        final App app = App.getInstance();
        // Injection runs after the other fields are assigned, so efStateMachine is set only once
        // the constructor returns.
        app.getAppComponent().injectBottomNavigationComponent(this);
    }

    public native void setupBottomNavigationView();

    private native void setupBottomNavigationClickListener();

    private native void startActivityWithAnimation(final Intent intent);

}
