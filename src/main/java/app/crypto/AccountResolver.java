/*
 * Maps an Account2 value to an Account through a single resolve method.
 */
package app.crypto;

public interface AccountResolver {
	Account resolve(Account2 account);
}
