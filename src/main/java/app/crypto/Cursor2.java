/*
 * A BigKeySource that can also hand out a further BigKeySource and report a count.
 */
package app.crypto;

public interface Cursor2 extends BigKeySource {
    BigKeySource getNext();

    int getCount();
}
