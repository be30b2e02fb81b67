package com.dramevik.wa.api.customer;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.crypto.ApiClient;
import app.crypto.AppSessionModule;
import app.crypto.ComponentRegistry;
import app.crypto.DefaultObjectFactory;
import app.crypto.HandlerLookup;
import app.crypto.KeyStorage;
import app.crypto.KeyStorageBuilder;
import app.crypto.LazyValue;
import app.crypto.Maybe;
import app.crypto.ObjectFactory;
import app.crypto.ProductInfo;
import app.crypto.Secret;
import app.crypto.SettingsStore;
import app.crypto.WalletCipher;
import internal.MessagingComponents;

/**
 * Creates the agent's services factory of this customer, {@link ZendevikAgentServiceFactory}, from its
 * {@link ZendevikConfiguration}: the WMS components over the WMS client, the object factory and the component
 * registry, each made on first use.
 */
public final class AgentServicesFactories {

    private AgentServicesFactories() {
    }

    public static AgentServicesFactory create(Context context) {
        ZendevikConfiguration configuration = new ZendevikConfiguration();
        SettingsStore settings = new ConfigurationSettings(configuration);
        LazyValue<KeyStorage> keyStorage = LazyValue.of(() -> new KeyStorageBuilder(context)
                .setStorageName(configuration.masterKeyAlias())
                .setKey(configuration.masterKeyAlias())
                .setProtocolSupplier(() -> settings.getSecretMaybe().get().getText())
                .build());
        LazyValue<MessagingComponents> messagingComponents = LazyValue.of(() -> new MessagingComponents(context,
                LazyValue.of(() -> ApiClient.create(createProductInfo(configuration),
                        configuration.getWmsJweResourceId(), context)),
                configuration.getSupportedCdCvms()));
        // No class of the tree is a DaoProvider or a Kind of HandlerLookup; the payment session's Scheduler,
        // CardScheduler, is kept out, and the tree names no Codec for the price converters and encoders.
        LazyValue<ObjectFactory> objectFactory = LazyValue.of(() -> new DefaultObjectFactory(context, null,
                new WalletCipher(context), new HandlerLookup(Collections.emptyMap()), settings, keyStorage.get(),
                configuration.masterKeyAlias()));
        LazyValue<ComponentRegistry> componentRegistry = LazyValue.of(() -> new AppSessionModule(context, null,
                new HashMap<>(), new HashMap<>(), keyStorage.get(), configuration.getWalletProvider()));
        return new ZendevikAgentServiceFactory(context, objectFactory, messagingComponents, componentRegistry,
                configuration);
    }

    private static ProductInfo createProductInfo(ZendevikConfiguration configuration) {
        String pins = configuration.getPinnedCertificates();
        List<String> pinnedCertificates = pins.isEmpty()
                ? Collections.<String>emptyList() : Arrays.asList(pins.split(","));
        return new ProductInfo(configuration.getWesUrl(), configuration.getWalletProvider(),
                configuration.getCustomerName(), configuration.getCustomerVersion(), pinnedCertificates,
                configuration.wmsConnectTimeoutSeconds(), configuration.wmsWriteTimeoutSeconds(),
                configuration.wmsReadTimeoutSeconds());
    }

    /**
     * The wallet's settings as the configuration gives them: the cards' maximum. It holds no secret to open the
     * secure attribute store with.
     */
    private static final class ConfigurationSettings implements SettingsStore {
        private final ZendevikConfiguration configuration;

        ConfigurationSettings(ZendevikConfiguration configuration) {
            this.configuration = configuration;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public int getCount() {
            return configuration.getCardsMaxCount();
        }

        @Override
        public Maybe<Secret> getSecretMaybe() {
            return Maybe.empty();
        }
    }
}
