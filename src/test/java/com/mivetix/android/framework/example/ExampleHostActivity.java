package com.mivetix.android.framework.example;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.login.fragment.LoginFragment;
import com.mivetix.android.framework.model.ClientRole;
import com.mivetix.android.framework.model.account.M2;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.navigation.fragment.MivetixFragment;
import com.mivetix.android.framework.navigation.model.NavigationEntry;
import com.mivetix.android.framework.navigation.util.NavigationBuilder;
import com.mivetix.android.framework.navigation.utils.DefaultNavigationBuilder;
import com.mivetix.android.framework.network.MivetixPersistentCookieJar;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * An example of how a program hosts the framework: the drawer fragment
 * (navigation.fragment.MivetixFragment) fills the screen, and the framework's own fragment
 * (fragment.MivetixFragment, which starts the framework) sits in the drawer's content frame. The
 * host gives the user and password it was started with, shows the framework's login when asked,
 * and is connected once that login has set its session cookie.
 */
public class ExampleHostActivity extends AppCompatActivity implements Mivetix.Callbacks2 {
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_CLIENT_ROLE = "client_role";

    private String portfolioId;
    private HTMLMessageType htmlMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        Mivetix.getInstance().setCallbacks(this);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MivetixFragment(), "navigation")
                .commitNow();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.sq_content, new com.mivetix.android.framework.fragment.MivetixFragment(), "mivetix")
                .commitNow();
    }

    public MivetixFragment getNavigationFragment() {
        return (MivetixFragment) getSupportFragmentManager().findFragmentByTag("navigation");
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    /** The kind of the last HTML page that the framework met instead of an answer (a back end's maintenance). */
    public HTMLMessageType getHtmlMessage() {
        return htmlMessage;
    }

    /* Mivetix.Callbacks */

    @Override
    public void displayLogin() {
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, LoginFragment.Companion.newInstance(), "login");
    }

    @NonNull
    @Override
    public NavigationBuilder getNavigationBuilder() {
        return new DefaultNavigationBuilder(getResources());
    }

    @Nullable
    @Override
    public String getPassword() {
        return getIntent().getStringExtra(EXTRA_PASSWORD);
    }

    @Nullable
    @Override
    public String getUsername() {
        return getIntent().getStringExtra(EXTRA_USERNAME);
    }

    @Override
    public void interceptRequest(@NonNull Request.Builder request, @NonNull HttpUrl.Builder url) {
    }

    @Override
    public boolean isConnected() {
        final MivetixPersistentCookieJar cookieJar = Mivetix.getInstance().getCookieJar();
        return cookieJar != null && cookieJar.getCookieWithName(MivetixPersistentCookieJar.SQNOW_COOKIE_NAME) != null;
    }

    @Override
    public void onHtmlMessageDetected(@NonNull HTMLMessageType type) {
        htmlMessage = type;
    }

    @Override
    public void onNavigationItemSelected(@NonNull NavigationEntry.NavigationItem i) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /* Mivetix.Callbacks2 */

    @Override
    public boolean canAccessTrading() {
        return isConnected();
    }

    @Override
    public void clearCredentials(boolean allAccounts) {
        final MivetixPersistentCookieJar cookieJar = Mivetix.getInstance().getCookieJar();
        if (cookieJar != null) {
            cookieJar.clear();
        }
    }

    @Nullable
    @Override
    public ClientRole getClientRole() {
        final String role = getIntent().getStringExtra(EXTRA_CLIENT_ROLE);
        return role == null ? null : ClientRole.valueOf(role);
    }

    @Nullable
    @Override
    public String getMid() {
        return null;
    }

    @Override
    public String getPushSignature(String token, String nonce) {
        return "";
    }

    @Override
    public boolean onProductTraded(Quote quote) {
        return false;
    }

    @Override
    public void regenerateM2(M2 credentials) {
    }

    @Override
    public void setPortfolioId(String portfolioId) {
        this.portfolioId = portfolioId;
    }
}
