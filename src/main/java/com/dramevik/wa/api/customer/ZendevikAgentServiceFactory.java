/*
 * Builds the agent's service registry: each supported AgentService interface is mapped to a
 * LazyValue that supplies its implementation. The constructor wraps the injected providers in
 * three shared context objects, and each private helper passes some of them to one service's
 * constructor inside a supplier. createServices calls every helper and collects the results into
 * one map keyed by interface. Most services are built only through their supplier, but the NFC
 * dispatcher and the replenishment service are built while createServices runs.
 */
package com.dramevik.wa.api.customer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.lifecycle.LifecycleService;
import com.dramevik.wa.api.nfc.NfcPaymentService;
import com.dramevik.wa.api.push.RemoteMessagingService;
import com.dramevik.wa.api.storage.SecureStorageService;
import com.dramevik.wa.api.wallet.WalletService;
import com.dramevik.wa.api.wms.CdCvmService;
import com.dramevik.wa.api.wms.EnrollmentService;
import com.dramevik.wa.api.wms.PairingService;
import com.dramevik.wa.api.wms.ReplenishmentService;
import com.dramevik.wa.api.wms.ResourcesService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.crypto.ComponentProviders;
import app.crypto.LazyValue;
import app.crypto.LifecycleManager;
import internal.MessagingComponents;
import internal.NfcDispatcher;
import app.crypto.NfcPaymentServiceImpl;
import app.crypto.ObjectFactory;
import app.crypto.PairingServiceImpl;
import app.crypto.ComponentRegistry;
import app.crypto.EnrollmentServiceImpl;
import app.crypto.HandlerExecutor;
import app.crypto.LazyPricingComponents;
import app.crypto.MessageProcessor;
import app.crypto.Providers;
import app.crypto.ReplenishmentServiceImpl;
import app.crypto.ResourceProvider;
import app.crypto.ResultProvider;
import app.crypto.SecureStorageAdapter;
import app.crypto.ServiceLocator;
import app.crypto.SpecFactory;
import app.crypto.TimeSpan;
import app.crypto.UnsupportedCdCvmService;
import app.crypto.WalletServiceImpl;

/**
 * Example implementation of {@link AgentServicesFactory}. This is a factory
 * that creates all available services, instantiating each of them in a lazy
 * manner.
 */
class ZendevikAgentServiceFactory implements AgentServicesFactory {
    /**
     * Used only to get the LocalBroadcastManager for the NFC dispatcher.
     */
    private final Context                              context;
    /**
     * The three contexts below are created once per factory and shared by every service built from
     * it, so services from one factory see the same underlying components.
     */
    private final ServiceLocator                       communicationApplicationContext;
    private final Providers                            coreApplicationContext;
    private final ResultProvider                       nfcApplicationContext;
    private final ZendevikConfiguration             configuration;

    /**
     * All three contexts receive the same factoryProvider, so they draw on one ObjectFactory
     * source; the other providers are passed on as LazyValue wrappers rather than as resolved
     * values.
     */
    ZendevikAgentServiceFactory(Context context, LazyValue<ObjectFactory> factoryProvider,
                                   LazyValue<MessagingComponents> messagingComponentsProvider,
                                   LazyValue<ComponentRegistry> componentRegistryProvider,
                                   ZendevikConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
        this.coreApplicationContext = new ComponentProviders(factoryProvider);
        this.communicationApplicationContext = new SpecFactory(messagingComponentsProvider, factoryProvider);
        this.nfcApplicationContext = new LazyPricingComponents(componentRegistryProvider, factoryProvider);
    }

    /**
     * The CdCvmService key is always filled with UnsupportedCdCvmService, whatever the
     * configuration's supported CD-CVM list holds.
     */
    private LazyValue<CdCvmService> createCdCvmService() {
        return LazyValue.of(UnsupportedCdCvmService::new);
    }

    private LazyValue<EnrollmentService> createEnrollmentService() {
        return LazyValue.of(() -> new EnrollmentServiceImpl(communicationApplicationContext, coreApplicationContext));
    }

    private LazyValue<LifecycleService> createLifecycleService() {
        return LazyValue.of(() -> new LifecycleManager(communicationApplicationContext));
    }

    /**
     * The dispatcher and its two single-thread executors are created as soon as this method runs,
     * not inside the supplier, so every payment service the supplier builds receives this same
     * dispatcher instance.
     */
    private LazyValue<NfcPaymentService> createNfcPaymentService() {
        final NfcDispatcher dispatcher =
                new NfcDispatcher(LocalBroadcastManager.getInstance(this.context),
                        Executors.newSingleThreadExecutor(),
                        Executors.newSingleThreadExecutor());
        return LazyValue.of(() -> new NfcPaymentServiceImpl(nfcApplicationContext, communicationApplicationContext,
                coreApplicationContext, dispatcher));
    }

    /**
     * Each run of this supplier creates a new background executor and a HandlerExecutor over a
     * Handler bound to the main Looper.
     */
    private LazyValue<PairingService> createPairingService() {
        return LazyValue.of(() -> new PairingServiceImpl(communicationApplicationContext,
                Executors.newSingleThreadExecutor(),
                new HandlerExecutor(new Handler(Looper.getMainLooper()))));
    }

    private LazyValue<RemoteMessagingService> createRemoteMessagingService() {
        return LazyValue.of(() -> new MessageProcessor(communicationApplicationContext));
    }

    /**
     * The service is built eagerly here, and the supplier returns that one instance. The interval
     * is read from the configuration in minutes, so a value of 15 becomes TimeSpan(15, MINUTES); a
     * changed configuration value takes effect only when createServices runs again.
     */
    private LazyValue<ReplenishmentService> createReplenishmentService() {
        final ReplenishmentService replenishmentService =
                new ReplenishmentServiceImpl(communicationApplicationContext,
                        new TimeSpan(configuration.getReplenishmentInterval(), TimeUnit.MINUTES));

        return LazyValue.of(() -> replenishmentService);
    }

    private LazyValue<ResourcesService> createResourcesService() {
        return LazyValue.of(() -> new ResourceProvider(communicationApplicationContext));
    }

    private LazyValue<SecureStorageService> createSecureStorageService() {
        return LazyValue.of(() -> new SecureStorageAdapter(coreApplicationContext));
    }

    private LazyValue<WalletService> createWalletService() {
        return LazyValue.of(() -> new WalletServiceImpl(coreApplicationContext));
    }

    /**
     * Each call returns a new HashMap with new suppliers and holds ten distinct keys, so no put
     * overwrites another. Each value's type parameter matches its key, which keeps the
     * interface-to-instance pairing the AgentServicesFactory contract asks for; a new service must
     * be added with a helper of the matching LazyValue type.
     */
    @Override
    public Map<Class<? extends AgentService>, LazyValue<? extends AgentService>> createServices() {
        final Map<Class<? extends AgentService>, LazyValue<? extends AgentService>> services = new HashMap<>();
        services.put(SecureStorageService.class, createSecureStorageService());
        // This call also creates the NFC dispatcher and its executors immediately, before any
        // payment service is requested.
        services.put(NfcPaymentService.class, createNfcPaymentService());
        services.put(WalletService.class, createWalletService());
        services.put(LifecycleService.class, createLifecycleService());
        services.put(RemoteMessagingService.class, createRemoteMessagingService());
        services.put(CdCvmService.class, createCdCvmService());
        services.put(EnrollmentService.class, createEnrollmentService());
        services.put(PairingService.class, createPairingService());
        services.put(ReplenishmentService.class, createReplenishmentService());
        services.put(ResourcesService.class, createResourcesService());
        return services;
    }
}
