/*
 * Callback that receives either completion or a Failure from processing.
 */
package com.dramevik.wa.api.push;

import com.dramevik.wa.api.Failure;

public interface ProcessingListener {

    void onComplete();

    void onFailure(Failure failure);

}
