/*
 * Builds the two side drawers of the logged-in screen and implements ItemsEditor, whose native
 * methods take JSON events to add, remove or clear items and to set the username and logout URL.
 * The constructor finds both drawers inside the DrawerLayout and calls the hide listener. It then
 * injects efStateMachine, looks up the username, message-count and logout views on the Activity
 * behind the AmsWebView, and attaches a RecyclerView adapter to each drawer. Finally it registers
 * a DrawerLockListener that locks neither side. The click listeners and the message-count Runnable
 * are fields, so the adapters, the logout button and the native code can share them.
 */
package ch.zendevik.android.ui.elibrary.component;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.elibrary.EFinanceLoggedInActivity;
import ch.zendevik.android.ui.elibrary.common_navigation.NavigationItem;
import ch.zendevik.android.ui.elibrary.common_navigation.adapter.EFinanceLeftDrawerAdapter;
import ch.zendevik.android.ui.elibrary.common_navigation.adapter.OnLeftNavigationClicked;
import ch.zendevik.android.ui.elibrary.common_navigation.adapter.OnRightNavigationClicked;
import ch.zendevik.android.ui.elibrary.common_navigation.adapter.RightNavigationRecyclerViewAdapter;

import javax.inject.Inject;

import org.json.JSONObject;

public class EFinanceLoggedInNavigation implements ItemsEditor {

    private final static String EF_LEFT = "ef-left";
    private DrawerLayout drawerLayout;
    /**
     * Called once during construction, before injection and before any drawer view is set up.
     */
    private EFinanceLoggedInActivity.hideSideDrawers hideSideDrawersListener;
    private View leftDrawer;
    private View rightDrawer;
    private AmsWebView amsWebView;
    private Activity activity;
    private EFinanceLeftDrawerAdapter leftNavigationDrawerAdapter;
    private TextView usernameTv;
    private TextView messagesCountTv;
    private RightNavigationRecyclerViewAdapter rightNavigationRecyclerViewAdapter;
    @Inject
    LoginController2 efStateMachine;

    /**
     * Field initializers run before the constructor body, so this listener and the ones below
     * already exist when the constructor hands them to the adapters and the logout button.
     */
    private OnRightNavigationClicked onRightNavigationClickedListener = new OnRightNavigationClicked() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onItemClicked(final String menuItem);

    };

    private OnLeftNavigationClicked onLeftNavigationClickedListener = new OnLeftNavigationClicked() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onItemClicked(final String menuItem);
    };

    private View.OnClickListener onLogoutClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(final View v);

    };

    private Runnable updateMessageCount = new Runnable() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void run();
    };

    static {
        System.loadLibrary("mfjava");
    }

    public EFinanceLoggedInNavigation(final DrawerLayout drawerLayout, final AmsWebView amsWebView, final EFinanceLoggedInActivity.hideSideDrawers listener) {

        this.hideSideDrawersListener = listener;
        this.drawerLayout = drawerLayout;
        // Both drawer ids must be descendants of drawerLayout; otherwise findViewById returns null
        // and the RecyclerView lookups below throw NullPointerException.
        leftDrawer = drawerLayout.findViewById(R.id.left_nav_drawer);
        rightDrawer = drawerLayout.findViewById(R.id.right_nav_drawer);
        this.amsWebView = amsWebView;
        // The web view's context must be an Activity, because the following lookups go through it.
        this.activity = ((Activity) amsWebView.getContext());

        hideSideDrawersListener.hide();

        // Sets efStateMachine before any listener or adapter is attached.
        App.getInstance().getAppComponent().injectEFinanceLoggedInNavigation(this);

        final RecyclerView leftMenuRecyclerView = leftDrawer.findViewById(R.id.left_drawer_menu_recycler_view);
        final RecyclerView rightMenuRecyclerView = rightDrawer.findViewById(R.id.right_drawer_list);

        // These ids are searched in the whole activity, not in the drawers. A missing
        // logout_button returns null, and the setOnClickListener call throws NullPointerException.
        usernameTv = ((TextView) activity.findViewById(R.id.user_name));
        messagesCountTv = ((TextView) activity.findViewById(R.id.service_btn_message_count));

        View logoutButton = activity.findViewById(R.id.logout_button);
        logoutButton.setOnClickListener(onLogoutClickListener);

        // The left adapter gets the activity as its context along with the left listener; the
        // right adapter receives only its listener.
        leftNavigationDrawerAdapter = new EFinanceLeftDrawerAdapter(activity, onLeftNavigationClickedListener);

        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager stacks the
        // items vertically by default.
        leftMenuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        leftMenuRecyclerView.setAdapter(leftNavigationDrawerAdapter);

        rightNavigationRecyclerViewAdapter = new RightNavigationRecyclerViewAdapter(onRightNavigationClickedListener);

        rightMenuRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rightMenuRecyclerView.setAdapter(rightNavigationRecyclerViewAdapter);

        // Passing false for both flags leaves both drawers free to open, while the listener still
        // receives every drawer event.
        this.drawerLayout.addDrawerListener(new DrawerLockListener(this.drawerLayout, leftDrawer, rightDrawer, false, false));

    }

    @Override
    public native void setLogoutUrl(final JSONObject event);

    @Override
    public native void removeItem(final String id, final JSONObject event);

    @Override
    public native void removeAllItems(final String id);

    @Override
    public native void addItem(final String id, final JSONObject eventText);

    /**
     * Converts one JSON event into the NavigationItem type that the drawer adapters hold.
     */
    private native NavigationItem getNavigationItemFromParams(final JSONObject event);


    @Override
    public native void setUsername(final JSONObject event);
}
