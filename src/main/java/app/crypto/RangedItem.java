/*
 * Describes an item by two integer bounds, a start and an end.
 */
package app.crypto;

public interface RangedItem {
    int getStart();

    int getEnd();
}
