package com.dramevik.wa.api.customer;

import com.dramevik.wa.api.AgentService;

import java.util.Map;

import app.crypto.LazyValue;

/**
 * Defines an interface to an object that creates all {@link
 * com.dramevik.wa.api.AgentService} implementations for immediate or lazy
 * initialization.
 */
public interface AgentServicesFactory {

    /**
     * Create AgentService instances. It's up to the factory to ensure correct
     * map key/value association.
     *
     * @return An associative array of service interface/instance pairs.
     */
    Map<Class<? extends AgentService>, LazyValue<? extends AgentService>> createServices();
}
