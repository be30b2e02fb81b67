package com.mivetix.android.framework.example;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivetix.android.framework.R;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on the example host's screens: taps a list row, a menu item, a dialog button,
 * types into a field; and reads the stand-in's data as the user knows it (the level-3 code card).
 */
public final class UserActions {
    private final StandInHost host;

    public UserActions(StandInHost host) {
        this.host = host;
    }

    /** Taps the list row that shows this text (the nearest view with a click listener). */
    public void tapRow(String text) {
        host.waitForText(text);
        View view = host.findText(text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("No row to tap shows \"" + text + "\"");
        }
        view.performClick();
        host.idle();
    }

    /** Taps the item of the toolbar's menu (the screen's options menu) as it stands; the menu is built first if it lacks it. */
    public void tapMenu(int itemId) {
        if (((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().findItem(itemId) == null) {
            host.activity.invalidateOptionsMenu();
            host.idle();
        }
        final Menu menu = ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu();
        if (menu.findItem(itemId) == null) {
            throw new AssertionError("The toolbar's menu has no item " + host.activity.getResources().getResourceEntryName(itemId));
        }
        menu.performIdentifierAction(itemId, 0);
        host.idle();
    }

    /** Taps the toolbar's menu item of that title. */
    public void tapMenu(String title) {
        host.activity.invalidateOptionsMenu();
        host.idle();
        final Menu menu = ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                host.idle();
                return;
            }
        }
        throw new AssertionError("The toolbar's menu has no item " + title);
    }

    public void type(View root, int fieldId, String text) {
        ((TextView) root.findViewById(fieldId)).setText(text);
    }

    /** Types the text key by key, as on a keyboard: the field's key listener takes or refuses each. */
    public void typeKeys(View root, int fieldId, String text) {
        final TextView field = root.findViewById(fieldId);
        field.setText("");
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    public void tap(View root, int viewId) {
        root.findViewById(viewId).performClick();
        host.idle();
    }

    /** The alert dialog on top, waiting for it. */
    public AlertDialog alert() {
        host.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The shown alert's message. */
    public String alertMessage() {
        final TextView message = alert().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the shown alert's button (DialogInterface.BUTTON_POSITIVE, ...). */
    public void answer(int button) {
        final Dialog dialog = alert();
        ((AlertDialog) dialog).getButton(button).performClick();
        host.idle();
    }

    public void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** The code in that cell of the user's level-3 code card. */
    public String levelThreeCode(String cell) {
        final JsonObject cells = host.server.state().object("levelThree").getAsJsonObject("cells");
        final JsonElement code = cells.get(cell);
        if (code == null) {
            throw new AssertionError("No cell " + cell + " on the code card");
        }
        return code.getAsString();
    }
}
