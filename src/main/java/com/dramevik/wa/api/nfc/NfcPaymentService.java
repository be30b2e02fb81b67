package com.dramevik.wa.api.nfc;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaTokenId;

import java.math.BigDecimal;
import java.util.List;

/**
 * Provides methods to make contactless NFC payment from Apps on Android Mobile
 * phone
 */
public interface NfcPaymentService extends AgentService {

    /**
     * Returns the default Token used for payments. If the result is null, the
     * component will select the Token at the discretion of the implementer.
     *
     * @return A {@link WaTokenId} of the default Token or null if it has not
     * been defined yet.
     */
    WaTokenId getDefaultToken();

    /**
     * Sets the default Token for payments.
     *
     * @param tokenId A {@link WaTokenId} of the Token to set as default.
     * @return {@code true} if the operation was successful, {@code false}
     * otherwise.
     */
    boolean setDefaultToken(WaTokenId tokenId);

    /**
     * Removes the default Token for payments. After a successful operation,
     * {@link NfcPaymentService#getDefaultToken()} will return {@code null} .
     *
     * This function is useful after the default Token has been deleted,
     * suspended, or no longer belongs to a given Token Requestor.
     *
     * @return {@code true} if the operation was successful, {@code false}
     * otherwise.
     */
    boolean removeDefaultToken();

    /**
     * Sets the customer limit for the amount for which card holder verification
     * must be performed for a given Token. Transactions of amounts above the
     * limit must undergo CVM as defined by the underlying Token.
     *
     * The following criteria must be met to define the CVM limit:
     *
     * 1. The value must be greater than or equal to 0. A value of 0 means that
     * all transactions will require Cd Cvm.
     * 2. If the underlying card defines an issuer-defined CVM limit, the set
     * value must be less than or equal to the pre-defined value.
     * 3. The value must comply with the limits defined by the Token Requestor.
     *
     * If the value defined by the operation violates any of the criteria, the
     * method will return {@code false}.
     *
     * Setting the limit values to zero still allows the platform's local
     * authentication to be applied before payment. That authentication step
     * occurs as a separate local procedure by the OS (on Android) and not by
     * the white agent library.
     *
     * @param tokenId  Token identifier.
     * @param cvmLimit Limit of amount that must be verified with CD-CVM.
     * @return {@code true} if the operation was successful, {@code false}
     * otherwise.
     */
    boolean setCvmLimit(WaTokenId tokenId, BigDecimal cvmLimit);

    /**
     * Returns the current customer limit for the amount for which Cd Cvm is
     * required. The method returns null in the following cases:
     *
     * a. The agent has not yet configured Token's CVM Limit for that Token.
     * b. There is no Token with the given identifier.
     *
     * @param tokenId Token identifier to get the CVM limit.
     * @return The limit of the amount that must be verified with Cd Cvm.
     */
    BigDecimal getCvmLimit(WaTokenId tokenId);

    /**
     * Returns the maximum allowed value for the cvm limit.
     *
     * The value will be used to override the CVM limit for a given application
     * if card specific CVM limit is set to higher value than the supported
     * maximum.
     *
     * @param tokenId Token identifier to get the CVM limit.
     * @return The limit of the maximum supported amount.
     */
    BigDecimal getMaxCvmLimit(WaTokenId tokenId);

    /**
     * Retrieves a stored log of NFC transactions.
     *
     * @param tokenId Token Identifier for which to retrieve data. If null, the
     *                data records for all Tokens are returned.
     * @return The list of transactions.
     */
    List<WaNfcTransactionLog> getTransactionLog(WaTokenId tokenId);

    /**
     * Initializes a payment procedure for a given Token. The procedure moves
     * to a ready state after it performs all the checks described in
     * <b>Preconditions</b> section and internally calls
     * {@link LocalAuthenticationListener#onLocalAuthenticationRequested(
     * ConfirmationCallback)} method for all aspects of local authentication.
     *
     * In order to conduct an actual payment, a compatible card terminal must be
     * present and now aware of the request to initiate a payment.
     *
     * <b>Success preconditions</b>
     * <ol>
     *     <li>All parts of local authentication are successful.</li>
     *     <li>The specified Token exists (i.e. has not been deleted).</li>
     *     <li>The specified Token is not suspended.</li>
     *     <li>The Token is provisioned.</li>
     *     <li>The Token has UKIs for each of the payment applications.</li>
     * </ol>
     *
     * The Nfc Wallet component is going to enter a payment procedure by calling
     * {@link PaymentListener#onPaymentStatus(WaPaymentStatus)} with status
     * INITIALIZED.
     *
     * Note: Defer card tapping until the procedure is initialized (callback
     * {@link ConfirmationCallback#confirm()} is called).
     *
     * <b>Failure preconditions</b>
     * <ol>
     *     <li>One or more parts of local authentication failed.</li>
     *     <li>Requested Token does not exist (i.e. has been deleted).</li>
     *     <li>Requested Token is suspended.</li>
     *     <li>The component's CVM limit for the Token has not yet been
     *     set (see {@link NfcPaymentService#setCvmLimit(WaTokenId,
     *     BigDecimal)}.)</li>
     * </ol>
     *
     * The Nfc Wallet component will respond with
     * {@link PaymentListener#onFailure} and with a corresponding
     * more specific failure result.
     *
     * <b>Valid transitions</b>
     * <ul>
     *     <li>INITIALIZED
     *     <li>TRANSACTION_STARTED</li>
     *     <li>NO_TRANSACTION</li>
     *     <li>ERROR</li>
     * </ul>
     *
     * Note: The <i>INITIALIZED</i> state means that the preconditions to start
     * payment have been met and that the component is ready to receive a
     * command from the card reader. If the user verification step is canceled,
     * there will be an <i>NO_TRANSACTION</i> with
     * <i>ERROR_ALREADY_CANCELLED</i> result code.
     *
     * @param paymentInput A {@link WaPaymentInput} object containing payment
     *                     details that define the payment operation.
     * @param listener     A {@link PaymentListener} object that receives
     *                     events about the payment occurences.
     */
    void preparePayment(WaPaymentInput paymentInput,
                        PaymentListener listener);

    /**
     * Cancels an ongoing payment operation immediately.  The user does not need
     * to confirm using the {@link ConfirmationCallback#confirm()} method to
     * produce the cancellation event.
     */
    void cancelPayment();

    /**
     * This function registers the {@link AutomaticPaymentListener} instance to
     * receive status updates from automatic NFC payments. The Nfc Wallet
     * component must be present in the foreground of the mobile application.
     *
     * @param paymentListener an instance of the {@link
     *                        AutomaticPaymentListener}
     */
    void registerAutomaticPaymentListener(AutomaticPaymentListener paymentListener);

    /**
     * This function unregisters the {@link AutomaticPaymentListener} instance
     * as the receiver of status updates from automatic payments (those
     * originating from the NFC antenna).
     */
    void unregisterAutomaticPaymentListener();

}
