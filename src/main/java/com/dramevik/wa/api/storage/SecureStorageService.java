package com.dramevik.wa.api.storage;

import com.dramevik.wa.api.AgentService;

import java.util.Map;

/**
 * Wallet Agent storage service API: allows storing WA-related attributes in secure storage
 */
public interface SecureStorageService extends AgentService {
    /**
     * Get all the attributes defined
     *
     * @return a Map of all Keys/Values pairs attributes in storage
     */
    Map<String, String> getAllAttributes();

    /**
     * Get the single string value associated with the given namespace and key.
     *
     * @param namespace
     * @param key
     * @return the value associated with the key if there is one, null otherwise.
     */
    String getAttribute(String namespace, String key);

    /**
     * Put an attribute in secure storage with the given key.
     *
     * @param key
     * @param value
     * @return true if success, false otherwise
     */
    boolean putAttribute(String key, String value);

    /**
     * Remove an attribute from secure storage with the given key
     *
     * @param key
     * @return true if success, false otherwise
     */
    boolean removeAttribute(String key);

    /**
     * Remove all attributes from secure storage
     *
     * @return true if success, false otherwise
     */
    boolean removeAllAttributes();
}
