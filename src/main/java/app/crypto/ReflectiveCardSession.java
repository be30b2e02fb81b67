package app.crypto;

import com.dramevik.common.function.Consumer;
import com.dramevik.common.function.Predicate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ReflectiveCardSession implements CardSession {

  public static final ModuleEntry defaultEntry =
      new ModuleEntry(
          ModuleKeys.DEFAULT_SCOPE,
          StringTable.decode(
              "", '4', 'h', '\u0002'));

  private final Future<Map<Class<? extends DirectoryData>, DirectoryData>> pendingModules;

  public ReflectiveCardSession(
      Future<Map<Class<? extends DirectoryData>, DirectoryData>> pendingModules) {
    this.pendingModules = pendingModules;
  }

  private static boolean matchesName(String name, CardEntry entry) {
    try {
      Method method = CardEntry.class.getMethod(
          StringCipher.decode(
              "", '\u008a', 'q', '\u0001'));
      Object[] args = new Object[0];
      Object result;
      try {
        result = method.invoke(entry, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return name.equals((String) result);
    } catch (Throwable failure) {
      throw sneakyThrow(failure);
    }
  }

  private Maybe<KeyMaterial6> buildCriteria() throws Throwable {
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", ' ', 'A', '\u0001'),
        Class.class);
    Object[] args = {PaymentDirectory.class};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    PaymentDirectory keyModule = (PaymentDirectory) (DirectoryData) result;
    Method method = PaymentDirectory.class.getMethod(
        StringCipher.decode(
            "", ' ', '5', '\u0001'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method.invoke(keyModule, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    CrtKeyParams crtKeyParams = (CrtKeyParams) result1;
    Method method1 = CrtKeyParams.class.getMethod(
        StringCipher.decode(
            "", '\u00c5', '\u00d5', '\0'));
    Object[] args2 = new Object[0];
    Object result2;
    try {
      result2 = method1.invoke(crtKeyParams, args2);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart1 = (String) result2;
    Method method2 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", 'q', '\u0002'));
    Object[] args3 = new Object[0];
    Object result3;
    try {
      result3 = method2.invoke(crtKeyParams, args3);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart2 = (String) result3;
    Method method3 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00ab', '\u0001'));
    Object[] args4 = new Object[0];
    Object result4;
    try {
      result4 = method3.invoke(crtKeyParams, args4);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart3 = (String) result4;
    Method method4 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00ba', '\u0002'));
    Object[] args5 = new Object[0];
    Object result5;
    try {
      result5 = method4.invoke(crtKeyParams, args5);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart4 = (String) result5;
    Method method5 = CrtKeyParams.class.getMethod(
        StringCipher.decode(
            "", '\u0095', '\u00d7', '\u0002'));
    Object[] args6 = new Object[0];
    Object result6;
    try {
      result6 = method5.invoke(crtKeyParams, args6);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart5 = (String) result6;
    Method method6 = CrtKeyParams.class.getMethod(
        StringCipher.decode(
            "", '\u00a2', '\u00db', '\0'));
    Object[] args7 = new Object[0];
    Object result7;
    try {
      result7 = method6.invoke(crtKeyParams, args7);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart6 = (String) result7;
    Method method7 = CrtKeyParams.class.getMethod(
        StringCipher.decode(
            "", 'A', '\u00b1', '\u0003'));
    Object[] args8 = new Object[0];
    Object result8;
    try {
      result8 = method7.invoke(crtKeyParams, args8);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart7 = (String) result8;
    Method method8 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", 'd', '\u0005'));
    Object[] args9 = new Object[0];
    Object result9;
    try {
      result9 = method8.invoke(crtKeyParams, args9);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart8 = (String) result9;
    Method method9 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00ce', '\u0001'));
    Object[] args10 = new Object[0];
    Object result10;
    try {
      result10 = method9.invoke(crtKeyParams, args10);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart9 = (String) result10;
    Method method10 = CrtKeyParams.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00a1', '\u0004'));
    Object[] args11 = new Object[0];
    Object result11;
    try {
      result11 = method10.invoke(crtKeyParams, args11);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String keyPart10 = (String) result11;
    return Maybe.of(
        new KeyMaterial6.Builder()
            .setKeyPart1And2(HexCodec.fromHex(keyPart1), HexCodec.fromHex(keyPart2))
            .setKeyPart3And4(HexCodec.fromHex(keyPart3), HexCodec.fromHex(keyPart4))
            .setKeyPart5And6(HexCodec.fromHex(keyPart5), HexCodec.fromHex(keyPart6))
            .setKeyPart7And10(HexCodec.fromHex(keyPart7), HexCodec.fromHex(keyPart8))
            .setKeyPart8And9(HexCodec.fromHex(keyPart9), HexCodec.fromHex(keyPart10))
            .build());
  }

  private boolean isWithinLimit(LimitRule rule, int limit) throws Throwable {
    Class<LimitRule> type = LimitRule.class;
    String name = StringCipher.decode(
        "", '\u00ec', '\u0085', '\u0003');
    boolean fallback = false;
    Method method = type.getMethod(name);
    Object[] args = new Object[0];
    Object result;
    try {
      result = method.invoke(rule, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return limit <= Integer.parseInt((String) result) ? true : fallback;
  }

  private <T extends DirectoryData> T getModule(Class<T> type) {
    try {
      return (T) pendingModules.get().get(type);
    } catch (InterruptedException | ExecutionException e) {
      throw new CardException3(e);
    }
  }

  private boolean isEligible(int index) throws Throwable {
    boolean fallback = false;
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decodeInterned(
            "", '\u009c', '\0'),
        Class.class);
    Object[] args = {LimitRule.class};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    LimitRule limitRule = (LimitRule) (DirectoryData) result;
    Method declaredMethod1 = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decodeInterned(
            "", 'y', '\u0003'),
        Class.class);
    Object[] args1 = {Policy.class};
    Object result1;
    try {
      result1 = declaredMethod1.invoke(this, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    Policy policy = (Policy) (DirectoryData) result1;
    Method declaredMethod2 = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decodeInterned(
            "", 'l', '\u0003'),
        LimitRule.class,
        int.class);
    Object[] args2 = {limitRule, index};
    Object result2;
    try {
      result2 = declaredMethod2.invoke(this, args2);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // Not within the limit: eligibility then depends on the expiry check.
    if (!(Boolean) result2) {
      Method declaredMethod3 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '\u00dd', '\u0001'),
          Policy.class,
          LimitRule.class);
      Object[] args3 = {policy, limitRule};
      Object result3;
      try {
        result3 = declaredMethod3.invoke(this, args3);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      if (!(Boolean) result3) {
        return fallback;
      }
    }
    return true;
  }

  private int findIndex(List<CardEntry> entries, String name) throws Throwable {
    int index;
    if (StringUtils.isEmpty(name)) {
      index = -1;
    } else {
      Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '+', '\u0001'),
          String.class);
      Object[] args = {name};
      Object result;
      try {
        result = declaredMethod.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      index = CollectionUtils.lastIndexWhere(entries, (Predicate) result);
    }
    return index;
  }

  private Credentials3 loadSnapshot() throws Throwable {
    Map map = new LinkedHashMap<>();
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", '\b', '\u008e', '\u0002'),
        Class.class);
    Object[] args = {PaymentDirectory.class};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    PaymentDirectory keyModule = (PaymentDirectory) (DirectoryData) result;
    Method method = PaymentDirectory.class.getMethod(
        StringCipher.decode(
            "", '\u00a0', '\u00f4', '\u0002'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method.invoke(keyModule, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    CardProfile keyIndex = (CardProfile) result1;
    Method method1 = CardProfile.class.getMethod(
        StringCipher.decodeInterned(
            "", 'J', '\u0002'));
    Object[] args2 = new Object[0];
    Object result2;
    try {
      result2 = method1.invoke(keyIndex, args2);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) result2).entrySet()) {
      String key = (String) entry.getKey();
      Method method2 = TagKey.class.getMethod(
          StringCipher.decodeInterned(
              "", '\u00d0', '\u0001'),
          String.class);
      Object[] args3 = {key};
      Object result3;
      try {
        result3 = method2.invoke(null, args3);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      ((Maybe)
              result3).ifPresent(
              (Consumer<TagKey>) tagKey -> putEntry(map, entry, tagKey));
    }
    Method method2 = CardProfile.class.getMethod(
        StringCipher.decode(
            "", '8', '"', '\u0002'));
    Object[] args3 = new Object[0];
    Object result3;
    try {
      result3 = method2.invoke(keyIndex, args3);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    ProfileMap keyLookup = (ProfileMap) result3;
    return new CardProfile(map, keyLookup);
  }

  private KeyMaterial readEntry(CardEntry entry) throws Throwable {
    Method method = CardEntry.class.getMethod(
        StringCipher.decode(
            "", '\u0004', '\u00e9', '\u0001'));
    Object[] args = new Object[0];
    Object result;
    try {
      result = method.invoke(entry, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    byte[] bytes = HexCodec.fromHex((String) result);
    Method method1 = CardEntry.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u0010', '\u0002'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method1.invoke(entry, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String name = (String) result1;
    Method method2 = CardEntry.class.getMethod(
        StringCipher.decodeInterned(
            "", '\b', '\u0002'));
    Object[] args2 = new Object[0];
    Object result2;
    try {
      result2 = method2.invoke(entry, args2);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    byte[] bytes1 = HexCodec.fromHex((String) result2);
    Method method3 = CardEntry.class.getMethod(
        StringCipher.decode(
            "", 'f', 'e', '\u0002'));
    Object[] args3 = new Object[0];
    Object result3;
    try {
      result3 = method3.invoke(entry, args3);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    byte[] bytes2 = HexCodec.fromHex((String) result3);
    return new KeyMaterial(bytes, name, bytes1, bytes2);
  }

  private int computeOffset(List<CardEntry> entries, List<KeyMaterial5> keys) throws Throwable {
    KeyMaterial5 keyMaterial5 = keys.get(0);
    Method method = KeyMaterial5.class.getMethod(
        StringCipher.decodeInterned(
            "", 'n', '\u0004'));
    Object[] args = new Object[0];
    Object result;
    try {
      result = method.invoke(keyMaterial5, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String s = HexCodec.toHex((byte[]) result);
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decodeInterned(
            "", 'K', '\u0001'),
        List.class,
        String.class);
    Object[] args1 = {entries, s};
    Object result1;
    try {
      result1 = declaredMethod.invoke(this, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int index = (Integer) result1;
    return (entries.size() - (index + 1)) / keys.size();
  }

  private static void putEntry(Map map, Map.Entry entry, TagKey tagKey) {
    map.put(tagKey, entry.getValue());
  }

  private int findIndexOf(List<CardEntry> entries, String name) throws Throwable {
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", '\u00d5', '\u000e', '\u0001'),
        String.class);
    Object[] args = {name};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return CollectionUtils.lastIndexWhere(entries, (Predicate) result);
  }

  private Predicate<CardEntry> nameMatcher(String name) {
    return entry -> matchesName(name, entry);
  }

  private List<RemoteCallAdapter> getItems() throws Throwable {
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", '\u0014', '\u0095', '\u0001'),
        Class.class);
    Object[] args = {PaymentDirectory.class};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    PaymentDirectory keyModule = (PaymentDirectory) (DirectoryData) result;
    Method method = PaymentDirectory.class.getMethod(
        StringCipher.decode(
            "", '\u00b8', '\u00d1', '\u0002'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method.invoke(keyModule, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    List list = (List) result1;
    return new ArrayList<>(list);
  }

  private boolean checkExpiry(Policy policy, LimitRule rule) throws Throwable {
    Method method = Policy.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u008b', '\u0003'));
    Object[] args = new Object[0];
    Object result;
    try {
      result = method.invoke(policy, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    Maybe<String> maybeExpiry = Maybe.ofNullable((String) result);
    Method method1 = LimitRule.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u0095', '\u0002'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method1.invoke(rule, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return (Boolean)
        maybeExpiry
            .or(Maybe.ofNullable((String) result1))
            .map(Long::parseLong)
            .map(l -> isExpired(l))
            .orElse(false);
  }

  private List<KeyMaterial5> collectRange(List<CardEntry> entries, String name) throws Throwable {
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", '-', '\u00b4', '\u0003'),
        List.class,
        String.class);
    Object[] args = {entries, name};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int intValue = (Integer) result;
    if (intValue == entries.size() - 1) {
      throw new CardException();
    }
    int i = intValue + 1;
    CardEntry entry = entries.get(i);
    Method method = CardEntry.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00b8', '\u0002'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method.invoke(entry, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    String name1 = (String) result1;
    Method declaredMethod1 = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decode(
            "", '\u00d7', '>', '\u0003'),
        List.class,
        String.class);
    Object[] args2 = {entries, name1};
    Object result2;
    try {
      result2 = declaredMethod1.invoke(this, args2);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int intValue1 = (Integer) result2;
    List<KeyMaterial5> keys = new ArrayList<>();
    for (; i <= intValue1; i++) {
      CardEntry entry1 = entries.get(i);
      Method declaredMethod2 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '\u0083', '\u0002'),
          CardEntry.class);
      Object[] args3 = {entry1};
      Object result3;
      try {
        result3 = declaredMethod2.invoke(this, args3);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      keys.add((KeyMaterial) result3);
    }
    return keys;
  }

  private Map<Platform2.Version2, Platform2> buildLookup() throws Throwable {
    Map<Platform2.Version2, Platform2> map = new HashMap<>();
    Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
        StringCipher.decodeInterned(
            "", 'v', '\u0001'),
        Class.class);
    Object[] args = {PaymentDirectory.class};
    Object result;
    try {
      result = declaredMethod.invoke(this, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    PaymentDirectory keyModule = (PaymentDirectory) (DirectoryData) result;
    Method method = PaymentDirectory.class.getMethod(
        StringCipher.decodeInterned(
            "", '\u00c7', '\0'));
    Object[] args1 = new Object[0];
    Object result1;
    try {
      result1 = method.invoke(keyModule, args1);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    for (Platform2 platformEntry : (List<Platform2>) result1) {
      Method method1 = Platform2.class.getMethod(
          StringCipher.decodeInterned(
              "", '\u00e6', '\u0001'));
      Object[] args2 = new Object[0];
      Object result2;
      try {
        result2 = method1.invoke(platformEntry, args2);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      map.put((Platform2.Version2) result2, platformEntry);
    }
    return map;
  }

  private static Boolean isExpired(Long l) {
    return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= l;
  }

  @Override
  public List<Labeled2> getLabels() throws IllegalAccessException, NoSuchMethodException {
    try {
      List<Labeled2> list = new ArrayList<>();
      Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '\u00ce', '\u0003'),
          Class.class);
      Object[] args = {PaymentDirectory.class};
      Object result;
      try {
        result = declaredMethod.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      PaymentDirectory keyModule = (PaymentDirectory) (DirectoryData) result;
      Method method = PaymentDirectory.class.getMethod(
          StringCipher.decodeInterned(
              "", '\u009a', '\u0002'));
      Object[] args1 = new Object[0];
      Object result1;
      try {
        result1 = method.invoke(keyModule, args1);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      for (String s : (List<String>) result1) {
        list.add(new Identifier2(s));
      }
      return list;
    } catch (Throwable failure) {
      throw sneakyThrow(failure);
    }
  }

  @Override
  public String getReaderId() {
    return null;
  }

  @Override
  public String getAtr() {
    return null;
  }

  @Override
  public KeyDerivation getPolicy() {
    return null;
  }

  @Override
  public Map<AttributeKey, AttributeValue> getAttributes(TlvValue tlv) throws IllegalAccessException, NoSuchMethodException {
    try {
      Map<AttributeKey, AttributeValue> map = new HashMap<>();
      Method method = TlvValue.class.getMethod(
          StringCipher.decode(
              "", 'u', '\b', '\u0003'));
      Object[] args = new Object[0];
      Object result;
      try {
        result = method.invoke(tlv, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      if ((Boolean) result) {
        map.put(
            new AttributeKey(
                StringTable.decode(
                    "", '\u00d3', 'N', '\u0002')),
            AttributeValue.PRESENT);
      }
      return map;
    } catch (Throwable failure) {
      throw sneakyThrow(failure);
    }
  }

  @Override
  public String getLabel() {
    return null;
  }

  @Override
  public ProcessContext openCommand(String name) throws IllegalAccessException, NoSuchMethodException {
    try {
      Method declaredMethod = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decode(
              "", '\f', 'i', '\0'),
          Class.class);
      Object[] args = {Policy.class};
      Object result;
      try {
        result = declaredMethod.invoke(this, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      Policy policy = (Policy) (DirectoryData) result;
      Method method = Policy.class.getMethod(
          StringCipher.decodeInterned(
              "", '\u0089', '\u0004'));
      Object[] args1 = new Object[0];
      Object result1;
      try {
        result1 = method.invoke(policy, args1);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List list = (List) result1;
      Method declaredMethod1 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '\u00dc', '\u0002'),
          List.class,
          String.class);
      Object[] args2 = {list, name};
      Object result2;
      try {
        result2 = declaredMethod1.invoke(this, args2);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List list1 = (List) result2;
      Method declaredMethod2 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", '9', '\0'),
          List.class,
          List.class);
      Object[] args3 = {list, list1};
      Object result3;
      try {
        result3 = declaredMethod2.invoke(this, args3);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int intValue = (Integer) result3;
      Method declaredMethod3 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", 'R', '\u0005'));
      Object[] args4 = new Object[0];
      Object result4;
      try {
        result4 = declaredMethod3.invoke(this, args4);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      Map map = (Map) result4;
      Method declaredMethod4 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decode(
              "", '\u00a5', '\u00a4', '\u0003'));
      Object[] args5 = new Object[0];
      Object result5;
      try {
        result5 = declaredMethod4.invoke(this, args5);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List list2 = (List)
          result5;
      Method declaredMethod5 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decodeInterned(
              "", 'I', '\u0001'));
      Object[] args6 = new Object[0];
      Object result6;
      try {
        result6 = declaredMethod5.invoke(this, args6);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      Credentials3 credentials3 = (Credentials3) result6;
      Method declaredMethod6 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decode(
              "", '\u0019', '\u00a5', '\u0003'));
      Object[] args7 = new Object[0];
      Object result7;
      try {
        result7 = declaredMethod6.invoke(this, args7);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      Maybe maybe = (Maybe)
          result7;
      Method method1 = ReflectiveCardSession.class.getMethod(
          StringCipher.decode(
              "", '\u0015', '\u00d4', '\u0001'));
      Object[] args8 = new Object[0];
      Object result8;
      try {
        result8 = method1.invoke(this, args8);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List list3 = (List) result8;
      Method declaredMethod7 = ReflectiveCardSession.class.getDeclaredMethod(
          StringCipher.decode(
              "", '\u00ed', '\u00ee', '\u0001'),
          int.class);
      Object[] args9 = {intValue};
      Object result9;
      try {
        result9 = declaredMethod7.invoke(this, args9);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      boolean booleanValue = (Boolean) result9;
      return new Settings(
          list1, map, list2, credentials3, maybe, list3, booleanValue);
    } catch (Throwable failure) {
      throw sneakyThrow(failure);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
