package ch.zendevik.android.pes.ui.card.binding;

import android.view.View;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

/**
 * Static helper only; a() runs only after mfjava has loaded in the class initializer.
 */
public final class CardViewBinder {

    // Method bodies are provided by the native library.
    static {
        // If mfjava cannot load, class initialization fails and every call to a() then throws.
        System.loadLibrary("mfjava");
    }

    public native static void a(View view, CardViewModel cardViewModel);
}
