/*
 * The contract for a wizard host: go to a step by index, take a message string, and give out the
 * shared RegistrationData through h().
 */
package ch.zendevik.android.fido.ui.registration.wizard;

public interface WizardView {
    void a(int step);

    void a(String message);

    RegistrationData h();
}
