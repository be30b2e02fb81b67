/*
 * Single-method contract for handing a Runnable off to run.
 */
package app.crypto;

public interface TaskRunner2 {
    void execute(Runnable r);
}
