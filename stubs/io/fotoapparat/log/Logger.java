// Stand-in for Fotoapparat 2's io.fotoapparat.log.Logger (camera library, not served).
package io.fotoapparat.log;

public interface Logger {

    void log(String message);
}
