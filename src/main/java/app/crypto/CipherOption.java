/*
 * Empty marker interface used as the parameter type of Cipher2.init.
 */
package app.crypto;

public interface CipherOption {

}
