package app.crypto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dramevik.common.function.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CardProfile implements Credentials3 {

    private static String profileKeyPrefix = "";
    private static String tagKeyPrefix = "";

    @JsonIgnore
    private Map<String, String> extraAttributes = new HashMap<>();
    private ProfileMap profiles;
    private Map<TagKey, String> tagValues;
    private Describable rootTag;
    private Maybe<Describable> rootTagSource;

    public CardProfile() {
    }

    public CardProfile(Map<TagKey, String> tagValues,
                       ProfileMap profiles) throws Throwable {
        this(tagValues, profiles, Maybe.empty(), Maybe.empty());
    }

    private CardProfile(Map<TagKey, String> tagValues,
                        ProfileMap profiles,
                        Maybe<Describable> rootTagSource,
                        Maybe<Describable> appProfile) throws Throwable {
        this.tagValues = tagValues;
        this.profiles = profiles;
        this.rootTagSource = rootTagSource;
        Method method = ProfileMap.class.getMethod(MethodNames.decode("", '_', '\u0003'));
        Object[] args = new Object[0];
        Object result;
        try {
            result = method.invoke(profiles, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Falls back to a default profile when neither the given one nor the registered one exists.
        this.rootTag = appProfile.or(Maybe.ofNullable((Describable) ((Map) result).get(StringTable.decode("", (char) 242, (char) 0)))).orElse(new TitledLabels(StringTable.decode("", (char) 162, (char) 68, '\u0003'), Collections.emptyMap()));
    }

    private static byte[] decodeBytes(String raw) {
        return HexCodec.fromHex(StringTable.decode("", 'D', '\u0003') + raw);
    }

    private static String lookupTagValue(TagKey tagKey, Describable profile) {
        try {
            Method method = Describable.class.getMethod(MethodNames.decode("", '\u0094', '\u0001'), TagKey.class);
            Object[] args = {tagKey};
            Object result;
            try {
                result = method.invoke(profile, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Maybe decodeOptional(String raw) {
        return Maybe.of(HexCodec.fromHex(raw));
    }

    @JsonProperty("profiles")
    public void setProfiles(ProfileMap profiles) {
        this.profiles = profiles;
    }

    @Override
    public Maybe<String> lookup(TagKey tagKey) throws IllegalAccessException, NoSuchMethodException {
        try {
            Describable rootTag = this.rootTag;
            Method method = Describable.class.getMethod(MethodNames.decode("", '\u00fa', '\u0004'), TagKey.class);
            Object[] args = {tagKey};
            Object result;
            try {
                result = method.invoke(rootTag, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return Maybe.ofNullable((String) result).or(this.rootTagSource.map(profile -> lookupTagValue(tagKey, profile))).or(Maybe.ofNullable(this.tagValues.get(tagKey)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Maybe<byte[]> resolve(Signer tag) throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = Signer.class.getMethod(MethodNames.decode("", '&', '\u00d8', '\u0001'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(tag, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int tagIndex = (Integer) result;
            Method valueMethod = CardProfile.class.getMethod(MethodNames.decode("", '\u0083', '\0'), int.class);
            Object[] valueArgs = {tagIndex};
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(this, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Maybe) valueResult;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public byte[] fetchBytes() throws IllegalAccessException, NoSuchMethodException {
        try {
            TagKey rootKey = TagKey.ROOT_KEY;
            Method method = CardProfile.class.getMethod(MethodNames.decode("", '\u0099', '\u00b6', '\u0001'), TagKey.class);
            Object[] args = {rootKey};
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) ((Maybe) result).map((Function<String, byte[]>) value -> decodeBytes(value)).orElse(ByteArrays3.emptyArray());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public byte flags() throws IllegalAccessException, NoSuchMethodException {
        try {
            Describable rootTag = this.rootTag;
            Method method = Describable.class.getMethod(MethodNames.decode("", '\u0011', 'Y', '\0'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(rootTag, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return HexCodec.fromHex(((String) result).substring(2))[0];
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JsonAnySetter
    public void putExtraAttribute(String key, String value) {
        this.extraAttributes.put(key, value);
    }

    @JsonAnyGetter
    public Map<String, String> getExtraAttributes() {
        return this.extraAttributes;
    }

    @Override
    public Credentials3 withName(String name) throws IllegalAccessException, NoSuchMethodException {
        try {
            Map<TagKey, String> tagValues = this.tagValues;
            ProfileMap profiles = this.profiles;
            Method method = ProfileMap.class.getMethod(MethodNames.decode("", '\u007f', '\u0003'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(profiles, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new CardProfile(tagValues, profiles, Maybe.ofNullable((Describable) ((Map) result).get(name)), Maybe.ofNullable(this.rootTag));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Credentials3 withTag(String tag) throws IllegalAccessException, NoSuchMethodException {
        try {
            Map<TagKey, String> tagValues = this.tagValues;
            ProfileMap profiles = this.profiles;
            Maybe<Describable> rootTagSource = this.rootTagSource;
            Method method = ProfileMap.class.getMethod(MethodNames.decode("", '\u00e6', '\u0004'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(profiles, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new CardProfile(tagValues, profiles, rootTagSource, Maybe.ofNullable((Describable) ((Map) result).get(StringTable.decode("", '\u001d', '\u0003') + tag)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @JsonProperty("profiles")
    public ProfileMap getProfiles() {
        return this.profiles;
    }

    @Override
    public Maybe<byte[]> tagValue(int tagIndex) {
        try {
            Method method = TlvDecoder.class.getMethod(MethodNames.decode("", '\u00bf', '\u0003'), int.class);
            Object[] args = {tagIndex};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Signer tag = (Signer) result;
            Method keyMethod = TagKey.class.getMethod(MethodNames.decode("", '\u008f', '\'', '\u0001'), Signer.class);
            Object[] keyArgs = {tag};
            Object keyResult;
            try {
                keyResult = keyMethod.invoke(null, keyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TagKey tagKey = (TagKey) keyResult;
            Method lookupMethod = CardProfile.class.getMethod(MethodNames.decode("", 'G', '\u00af', '\u0002'), TagKey.class);
            Object[] lookupArgs = {tagKey};
            Object lookupResult;
            try {
                lookupResult = lookupMethod.invoke(this, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Maybe) ((Maybe) lookupResult).map((Function<String, Maybe>) value -> decodeOptional(value)).orElse(Maybe.empty());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        profileKeyPrefix = StringTable.decode(profileKeyPrefix, (char) 0x88, (char) 0x02);
        tagKeyPrefix = StringTable.decode(tagKeyPrefix, (char) 0x6D, (char) 0x05);
    }
}
