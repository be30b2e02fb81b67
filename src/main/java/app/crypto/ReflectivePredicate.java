/*
 * Tests a Settings2, and may fail with reflective lookup or access exceptions.
 */
package app.crypto;

public interface ReflectivePredicate {
    boolean matches(Settings2 settings2) throws IllegalAccessException, NoSuchMethodException;
}
