package com.dramevik.wa.api;

import android.content.Context;

import com.dramevik.wa.api.customer.AgentServicesFactory;
import com.dramevik.wa.api.customer.AgentServicesFactories;

import java.util.Map;

import app.crypto.LazyValue;

/**
 * Entry point of the wallet agent: holds the services that the customer's
 * {@link AgentServicesFactory} creates, each made on first use.
 */
public final class WalletAgentApi {

    private static WalletAgentApi instance;

    private final Map<Class<? extends AgentService>, LazyValue<? extends AgentService>> services;

    private WalletAgentApi(AgentServicesFactory factory) {
        this.services = factory.createServices();
    }

    /**
     * @param context any context of the application
     * @return the one agent of the application, created on the first call
     */
    public static synchronized WalletAgentApi getInstance(Context context) {
        if (instance == null) {
            instance = new WalletAgentApi(AgentServicesFactories.create(context.getApplicationContext()));
        }
        return instance;
    }

    /**
     * @param serviceClass the interface of the service
     * @return the service
     * @throws IllegalArgumentException if the agent has no such service
     */
    public <T extends AgentService> T getService(Class<T> serviceClass) {
        LazyValue<? extends AgentService> service = services.get(serviceClass);
        if (service == null) {
            throw new IllegalArgumentException("Service not supported: " + serviceClass.getName());
        }
        return serviceClass.cast(service.get());
    }
}
