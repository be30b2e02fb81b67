/*
 * A set of Account2 items with a membership test and an optional read of its items.
 */
package app.crypto;

public interface ItemSet {
    boolean contains(Account2 account);

    Maybe<Account2> getItems();
}
