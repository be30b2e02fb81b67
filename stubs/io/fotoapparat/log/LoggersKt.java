// Stand-in for Fotoapparat 2's io.fotoapparat.log loggers (camera library, not served).
package io.fotoapparat.log;

import android.util.Log;

public final class LoggersKt {

    private LoggersKt() {
    }

    public static Logger logcat() {
        return new Logger() {
            @Override
            public void log(String message) {
                Log.d("Fotoapparat", message);
            }
        };
    }
}
