package com.dramevik.wa.api.lifecycle;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaTokenId;

/**
 * Provides methods to suspend, resume or delete a Token.
 */
public interface LifecycleService extends AgentService {

    /**
     * Suspends local access to a given Token. The access to a suspended Token
     * is going to be disabled until it is resumed by an event on the server or
     * by an explicit call to {@link LifecycleService#resume(WaTokenId,
     * LifecycleChangeListener)}.
     *
     * @param tokenId  An UUID of the Token to suspend.
     * @param listener A {@link LifecycleChangeListener} instance that will be
     *                 used to signal the result of the operation.
     */
    void suspend(WaTokenId tokenId, LifecycleChangeListener listener);

    /**
     * Resumes local access to a given Token.
     *
     * @param tokenId  An UUID of the Token to resume.
     * @param listener A {@link LifecycleChangeListener} instance that will be
     *                 used to signal the result of the operation.
     */
    void resume(WaTokenId tokenId, LifecycleChangeListener listener);

    /**
     * Permanently deletes a given Token.
     *
     * @param tokenId  An UUID of the Token to delete.
     * @param listener A {@link LifecycleChangeListener} instance that will be
     *                 used to signal the result of the operation.
     */
    void delete(WaTokenId tokenId, LifecycleChangeListener listener);

    /**
     * Registers the {@link LifecycleEventListener} instance to receive
     * lifecycle updates for Tokens in this component.
     *
     * @param listener {@link LifecycleEventListener} instance
     */
    void registerLifecycleEventListener(LifecycleEventListener listener);

    /**
     * Unregisters the component update listener previously registered using
     * {@link LifecycleService#registerLifecycleEventListener(LifecycleEventListener)}.
     */
    void unregisterLifecycleEventListener();
}
