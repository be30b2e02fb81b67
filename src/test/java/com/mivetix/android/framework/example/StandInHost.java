package com.mivetix.android.framework.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server and the example host against it, under Robolectric, and waits for
 * the framework's requests. The framework reads its addresses from urls.properties; here the test
 * resources' config.properties names the environment "standin", and urls_standin.properties
 * points every address at the port that the build reserved.
 */
public final class StandInHost {
    private static final long TIMEOUT_MILLIS = 60000;

    public final StandInServer server;
    public final ExampleHostActivity activity;
    private final ActivityController<ExampleHostActivity> controller;

    private final String vmName = System.getProperty("java.vm.name");

    private StandInHost(java.util.function.Consumer<com.mivetix.standin.State> seed) {
        // Retrofit answers on the main looper only on Android, which it knows by this name when it
        // is first used in a sandbox (StandInTest's sandbox is its own)
        System.setProperty("java.vm.name", "Dalvik");
        // The framework's HTTP client outlives a test (a static of Services) and would keep the cookie
        // jar of the test that built it, FileProvider's paths (a static too) the files folder of the
        // test that read them: each host starts with none, as a process does
        try {
            servicesClient().set(null, null);
            final java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        AndroidKeyStoreProvider.install();
        server = StandInServer.start(port());
        seed.accept(server.state());
        final JsonObject user = server.state().object("user");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleHostActivity.class)
                .putExtra(ExampleHostActivity.EXTRA_USERNAME, user.get("name").getAsString())
                .putExtra(ExampleHostActivity.EXTRA_PASSWORD, user.get("password").getAsString())
                .putExtra(ExampleHostActivity.EXTRA_CLIENT_ROLE, user.get("clientRole").getAsString());
        controller = Robolectric.buildActivity(ExampleHostActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    public static StandInHost start() {
        return new StandInHost(state -> { });
    }

    /** Starts the host once the server's data has been changed so. */
    public static StandInHost start(java.util.function.Consumer<com.mivetix.standin.State> seed) {
        return new StandInHost(seed);
    }

    /** Starts the host and logs in through the framework's own login screen. */
    public static StandInHost loggedIn() {
        final StandInHost host = start();
        Mivetix.getInstance().displayLogin(null);
        host.login();
        return host;
    }

    /** The port that the framework's addresses name in the tests (urls_standin.properties). */
    private static int port() {
        final java.util.Properties urls = new java.util.Properties();
        try (java.io.InputStream in = StandInHost.class.getClassLoader().getResourceAsStream("urls_standin.properties")) {
            urls.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return java.net.URI.create(urls.getProperty("sq.urls.account.base")).getPort();
    }

    public void stop() {
        try {
            controller.pause().stop().destroy();
        } finally {
            server.stop();
            final com.mivetix.android.framework.network.MivetixPersistentCookieJar cookieJar = Mivetix.getInstance().getCookieJar();
            if (cookieJar != null) {
                cookieJar.clear();
            }
            System.setProperty("java.vm.name", vmName);
            // The framework's database lives as long as the sandbox: the next host starts with it empty
            try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
                realm.executeTransaction(io.realm.Realm::deleteAll);
            }
        }
    }

    /** A fragment's arguments as Android keeps them while the program is in the background: written to a parcel and read back. */
    public static Bundle parceled(Bundle arguments) {
        final Parcel parcel = Parcel.obtain();
        try {
            arguments.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            final Bundle read = Bundle.CREATOR.createFromParcel(parcel);
            read.setClassLoader(StandInHost.class.getClassLoader());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    /** Runs what the main looper holds (the framework's answers land there). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails with the screen after 60 s. */
    public void waitUntil(String what, BooleanSupplier condition) {
        // Counted in sleeps: the clock is Robolectric's here, and stands still
        for (int i = 0; i < TIMEOUT_MILLIS / 20; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what + "; the screen shows:\n" + screen());
    }

    /** Waits until the framework's client has no request under way and its answers have landed. */
    public void waitForRequests() {
        waitUntil("the requests answered", () -> {
            try {
                final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) servicesClient().get(null);
                return client == null || client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        idle();
    }

    /** The framework's HTTP client, a static of Services. */
    private static java.lang.reflect.Field servicesClient() {
        try {
            final java.lang.reflect.Field client = com.mivetix.android.framework.network.Services.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            return client;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until a shown view's text contains it. */
    public void waitForText(String text) {
        waitUntil("\"" + text + "\"", () -> findText(text) != null);
    }

    /** The shown fragment of that class (in the content frame, or a dialog), waiting for it. */
    public <T extends Fragment> T waitForFragment(Class<T> type) {
        waitUntil(type.getSimpleName(), () -> fragment(type) != null && (fragment(type).getView() != null
                || fragment(type) instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment(type)).getDialog() != null));
        return fragment(type);
    }

    public <T extends Fragment> T fragment(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            final T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The first shown view of that id (in every window), or null. */
    public View view(int id) {
        for (View root : roots()) {
            final View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The first shown TextView whose text contains it, or null. */
    public TextView findText(String text) {
        for (View root : roots()) {
            final TextView view = findText(root, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static java.util.List<View> roots() {
        final java.util.List<View> roots = new java.util.ArrayList<>();
        final android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            roots.add(windows.getRootView(name));
        }
        return roots;
    }

    /** The list row (a child of a list view) that shows that text, waiting for it. */
    public View row(String text) {
        waitForText(text);
        View view = findText(text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)
                && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the shown text as a user would: its list item, or its clickable view; then idles. */
    public void click(String text) {
        final View row = row(text);
        if (row.getParent() instanceof android.widget.AdapterView) {
            final android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            final int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            View view = findText(text);
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        idle();
    }

    /** The number input that follows the label in its form (the framework's field views take generated ids). */
    public com.mivetix.android.framework.view.NumericEditText numeric(String label) {
        waitForText(label);
        View child = null;
        for (View root : roots()) {
            child = child != null ? child : find(root, label);
        }
        while (child.getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                final com.mivetix.android.framework.view.NumericEditText found =
                        find(parent.getChildAt(i), com.mivetix.android.framework.view.NumericEditText.class);
                if (found != null) {
                    return found;
                }
            }
            child = parent;
        }
        throw new AssertionError("No number input after " + label);
    }

    /** The shown TextView whose text is exactly that, or null; a list's items (a spinner's too) aren't labels. */
    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view instanceof android.widget.AdapterView) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button of the shown dialog (DialogInterface.BUTTON_POSITIVE, ...), then idles. */
    public void clickDialogButton(int which) {
        final android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    /** Selects the fragment's options menu item, then idles. */
    public void menu(Fragment fragment, int itemId) {
        fragment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(itemId));
        idle();
    }

    /** The file that a content URI of the program's FileProvider names (its paths name each folder of the files folder as it is). */
    public String read(android.net.Uri uri) throws IOException {
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(activity.getFilesDir(), uri.getPath()).toPath()),
                java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Every shown view with its id and text, one a line, indented by depth (all windows, dialogs too). */
    public String screen() {
        final StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            dump(root, 0, out);
        }
        return out.toString();
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Fills the framework's login screen with the host's user and password and logs in. */
    public void login() {
        final View button = login(activity.getUsername(), activity.getPassword());
        waitUntil("the login", () -> activity.isConnected() && button.isEnabled());
    }

    /** Fills the framework's login screen and presses its button (returned). */
    public View login(String username, String password) {
        waitForFragment(com.mivetix.android.framework.login.fragment.LoginFragment.class);
        final View view = fragment(com.mivetix.android.framework.login.fragment.LoginFragment.class).requireView();
        ((TextView) view.findViewById(R.id.username)).setText(username);
        ((TextView) view.findViewById(R.id.password)).setText(password);
        final View button = view.findViewById(R.id.login);
        button.performClick();
        return button;
    }
}
