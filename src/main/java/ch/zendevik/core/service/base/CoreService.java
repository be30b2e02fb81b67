package ch.zendevik.core.service.base;

/**
 * Base type of the services a screen reaches through its accessors.
 */
public class CoreService {
}
