/*
 * Opens an EmvDataSource for a session request, using the key material passed with it.
 */
package app.crypto;

public interface SessionFactory2 {

    EmvDataSource openSession(SessionRequest request, KeyMaterial2 keyMaterial);

}
