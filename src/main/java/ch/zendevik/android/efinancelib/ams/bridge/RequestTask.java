/*
 * Runnable that pairs a WebBridge with one JSON object, both fixed at construction; its run() is
 * native and bound from the mfjava library loaded in the static block.
 */
package ch.zendevik.android.efinancelib.ams.bridge;

import org.json.JSONObject;

/**
 * Helper runnable class.
 */
class RequestTask implements Runnable {
    final WebBridge bridge;
    final JSONObject event;

    static {
        System.loadLibrary("mfjava");
    }


    RequestTask(WebBridge bridge, JSONObject event) {
        this.bridge = bridge;
        this.event = event;
    }

    @Override
    public native void run();
}
