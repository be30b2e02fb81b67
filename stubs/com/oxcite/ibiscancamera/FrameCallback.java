// Stand-in for the oxcite camera helper (not served by Maven Central): receives preview frames.
package com.oxcite.ibiscancamera;

public interface FrameCallback {

    void onFrame(byte[] data);
}
