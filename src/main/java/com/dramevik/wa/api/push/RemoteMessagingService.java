/*
 * Agent service that processes a remote message and reports the outcome through a
 * ProcessingListener.
 */
package com.dramevik.wa.api.push;

import com.dramevik.wa.api.AgentService;

public interface RemoteMessagingService extends AgentService {

    void processMessage(WaRemoteMessage remoteMessage, ProcessingListener listener);
}
