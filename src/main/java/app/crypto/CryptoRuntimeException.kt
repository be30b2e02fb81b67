/*
 * Declares an unchecked exception that carries no message and no cause.
 */
package app.crypto

class CryptoRuntimeException : RuntimeException()
