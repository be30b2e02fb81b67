/*
 * Jackson module that adds a BsonSerializers instance to any mapper it is registered with,
 * reporting a fixed module name and version.
 */
package de.undercouch.bson4jackson.uuid;

import com.fasterxml.jackson.core.Version;

import de.undercouch.bson4jackson.serializers.BsonSerializers;

/**
 * Deprecated module that registers the BSON serializers.
 */
@Deprecated
public class BsonUuidModule extends com.fasterxml.jackson.databind.Module {
    
    @Override
    public String getModuleName() {
        return "BsonUuidModule";
    }
    
    @Override
    public void setupModule(SetupContext context) {
        // Jackson calls this once at registration, so the serializers apply only after the module
        // is registered.
        context.addSerializers(new BsonSerializers());
    }
    
    @Override
    public Version version() {
        // Reports version 0.1.0 with an alpha qualifier.
        return new Version(0, 1, 0, "alpha");
    }
}
