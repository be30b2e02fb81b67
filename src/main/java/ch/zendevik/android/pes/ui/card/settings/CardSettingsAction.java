/*
 * No-argument action that the fragment hands to click listeners and confirmation dialogs to run
 * later.
 */
package ch.zendevik.android.pes.ui.card.settings;

interface CardSettingsAction {
    void execute();
}
