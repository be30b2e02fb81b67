/*
 * Three states, stored by WalletStorage's a(ContractState) and returned by d().
 */
package ch.zendevik.android.ewallet.contract;

public enum ContractState {
    UNKNOWN, NO, YES
}
