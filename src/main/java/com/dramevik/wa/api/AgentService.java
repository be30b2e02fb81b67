package com.dramevik.wa.api;

/**
 * A service of the wallet agent, got through {@link WalletAgentApi#getService(Class)}.
 */
public interface AgentService {
}
