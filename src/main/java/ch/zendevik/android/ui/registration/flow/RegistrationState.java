package ch.zendevik.android.ui.registration.flow;

import ch.zendevik.android.service.registration.AccountModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * State of registration activity. Registration activities depends on this class in order to share
 * data. This class is singleton so its state is shared between activities.
 */
@Singleton
public class RegistrationState {

    /**
     * There are no initializers, so until set every String and the accounts list is null and both
     * booleans are false.
     */
    private String phoneNumber;
    /**
     * The password and pinCode live as plain Strings in a process-wide singleton, and they stay
     * reachable as long as this instance does.
     */
    private String password;
    /**
     * True if terms and conditions are accepted.
     */
    private boolean termsAccepted;

    /**
     * Accounts linked to registered user.
     */
    private List<AccountModel> accounts;
    /**
     * Account selected by user.
     */
    private AccountModel selectedAccount;
    private String cardNumber;
    /**
     * This is false until setSmsCodeSent is called.
     */
    private boolean smsCodeSent;
    private String language;
    private String challengeCode;
    private String firstName;
    private String lastName;
    private String pinCode;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The empty injectable constructor lets the injector build the single shared instance. Values
     * set by one activity stay visible to the later steps.
     */
    @Inject
    public RegistrationState() {}

    public native void reset();

    /**
     * Both reset and clear are native. Callers must pick the one that matches the wanted end
     * state.
     */
    public native void clear();

    /**
     * Password getter.
     *
     * @return {@link #password}
     */
    public native String getPassword();

    /**
     * Password setter.
     *
     * @param password value to set
     */
    public native void setPassword(final String password);

    /**
     * Phone number getter.
     *
     * @return {@link #phoneNumber}
     */
    public native String getPhoneNumber();

    /**
     * Phone number setter.
     *
     * @param phoneNumber value to set
     */
    public native void setPhoneNumber(final String phoneNumber);

    /**
     * Terms and conditions getter.
     *
     * @return {@link #termsAccepted}
     */
    public native boolean isTermsAccepted();

    /**
     * Terms and conditions setter.
     *
     * @param termsAccepted value to set
     */
    public native void setTermsAccepted(final boolean termsAccepted);

    /**
     * List of accounts getter.
     *
     * @return {@link #accounts}
     */
    public native List getAccounts();

    /**
     * List of accounts setter;
     *
     * @param accounts value to set
     */
    public native void setAccounts(final List accounts);

    /**
     * Account getter.
     *
     * @return {@link #selectedAccount}
     */
    public native AccountModel getSelectedAccount();

    /**
     * Account setter.
     *
     * @param selectedAccount value to set
     */
    public native void setSelectedAccount(final AccountModel selectedAccount);

    /**
     * Card number getter.
     *
     * @return {@link #cardNumber}
     */
    public native String getCardNumber();

    /**
     * Card number setter.
     *
     * @param cardNumber value to set
     */
    public native void setCardNumber(final String cardNumber);

    /**
     * Sms code sent setter.
     *
     * @param smsCodeSent value to set
     */
    public native void setSmsCodeSent(final boolean smsCodeSent);

    /**
     * Sms code sent getter.
     *
     * @return {@link #smsCodeSent}
     */
    public native boolean isSmsCodeSent();

    /**
     * Language getter.
     *
     * @return {@link #language}
     */
    public native String getLanguage();

    /**
     * Language setter.
     *
     * @param language value to set
     */
    public native void setLanguage(final String language);

    /**
     * Challenge code getter. It returns the value stored by setChallengeCode.
     */
    public native String getChallengeCode();

    /**
     * Challenge code setter.
     *
     * @param challengeCode value to set
     */
    public native void setChallengeCode(final String challengeCode);

    /**
     * First name getter. It returns the value stored by setFirstName.
     */
    public native String getFirstName();

    /**
     * First name setter.
     *
     * @param firstName value to set
     */
    public native void setFirstName(final String firstName);

    /**
     * Last name getter.
     *
     * @return {@link #lastName}
     */
    public native String getLastName();

    /**
     * Last name setter.
     *
     * @param lastName value to set
     */
    public native void setLastName(final String lastName);

    /**
     * PIN code getter.
     *
     * @return {@link #pinCode}
     */
    public native String getPinCode();

    /**
     * PIN code setter.
     *
     * @param pinCode value to set
     */
    public native void setPinCode(final String pinCode);
}
