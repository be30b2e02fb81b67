package app.crypto;

/**
 * A card profile's module (decoded from its configuration by TaskRunner) that ReflectiveCardSession reads its
 * limit and expiry from; it reads them through getters under hidden names, so none is written here.
 */
public class LimitRule implements DirectoryData {
}
