/*
 * Base for the library screens: shares toolbar, drawer layout and bottom navigation views with
 * subclasses, and requires each subclass to supply its navigation config and login state.
 * onCreate, setContentView and the toolbar, drawer, bottom navigation and right-icon setup methods
 * are native. Two click listeners, named for login and service buttons, run native callbacks.
 */
package ch.zendevik.android.ui.elibrary;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Inject;

public abstract class ELibraryBaseActivity extends SimplifiedBaseActivity {
    /**
     * Protected so subclasses can use them after super.onCreate; EFinanceLoggedOutActivity reads
     * drawerLayout in its onCreate and EFinanceLoggedInActivity reads toolbar and drawerLayout in
     * setupSideNavigation.
     */
    protected Toolbar toolbar;
    protected DrawerLayout drawerLayout;
    protected View bottomNavigation;
    /**
     * Subclasses that declare their own efStateMachine field hide this one, so each declaration is
     * a separate field.
     */
    @Inject
    LoginController2 efStateMachine;
    private View outerView;

    private View.OnClickListener onLoginButtonClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };
    private View.OnClickListener onServiceButtonClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View view);
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each subclass returns its own config; its fields are read only through native getters.
     */
    public abstract ELibNavigationConfig getNavigationConfig();

    public abstract LoginController2.LoginState getEFStateUi();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setContentView(int layoutResId);

    private native void setupToolbar();

    private native void setupDrawers();

    private native void setupBottomNavigation();

    private native void setupToolbarRightIcon();
}
