package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.AgentService;

/**
 * Service to get resources in the WA.
 */
public interface ResourcesService extends AgentService {

    /**
     * Retrieves a resource.
     *
     * @param resourceUrl {@link String} representing the url to the resource
     * @param callback receives the resource or the failure
     */
    void getResource(String resourceUrl, GetResourceListener callback);
}
