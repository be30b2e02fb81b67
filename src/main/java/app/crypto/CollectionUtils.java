package app.crypto;

import com.dramevik.common.function.Consumer;
import com.dramevik.common.function.Consumer2;
import com.dramevik.common.function.Function;
import com.dramevik.common.function.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {

	private CollectionUtils() {}

	public static <T> void forEachIndexed(Collection<T> collection, Consumer2<Integer, T> action) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", 'z', '~', '\u0001'));
		Checks.checkNotNullWithMessage(action, StringDecoder.decode("", '\u0011', '\u0005'));
		int index = 0;
		for (T t : collection) {
			action.accept(index++, t);
		}
	}

	@SafeVarargs
	public static <K, V> Map<K, V> toMap(Map.Entry<K, ? extends V>... entries) {
		Map<K, V> m = new LinkedHashMap<>();
		for (Map.Entry<K, ? extends V> entry : entries) {
			if (entry != null) {
				m.put(entry.getKey(), entry.getValue());
			}
		}
		return m;
	}

	public static <T> List<T> filter(Iterable<T> collection, Predicate<? super T> predicate) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", 'p', '\u0004'));
		Checks.checkNotNullWithMessage(predicate, StringDecoder.decode("", '\u00f3', '\u0003'));
		List<T> list = new ArrayList<>();
		for (T item : collection) {
			if (predicate.apply(item)) {
				list.add(item);
			}
		}
		return list;
	}

	public static <T> int lastIndexWhere(List<T> collection, Predicate<? super T> predicate) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", '\u00ec', '\u0001'));
		Checks.checkNotNullWithMessage(predicate, StringDecoder.decode("", '2', 'k', '\u0003'));
		ListIterator<T> iter = collection.listIterator(collection.size());
		while (iter.hasPrevious()) {
			if (predicate.apply(iter.previous())) {
				return iter.nextIndex();
			}
		}
		return -1;
	}

	public static <T> Maybe<T> firstOrEmpty(Iterable<T> collection) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", '\u001f', '\u0096', '\u0003'));
		if (collection.iterator().hasNext()) {
			return Maybe.ofNullable(collection.iterator().next());
		}
		return Maybe.empty();
	}

	public static <F, T> List<T> map(List<F> list, Function<F, T> function) {
		Checks.checkNotNullWithMessage(list, StringDecoder.decode("", '\u00b9', '\u0001'));
		Checks.checkNotNullWithMessage(function, StringDecoder.decode("", ';', '\u00c8', '\u0002'));
		List<T> result = new ArrayList<>();
		for (F item : list) {
			result.add(function.apply(item));
		}
		return result;
	}

	@SafeVarargs
	public static <T> Set<T> unmodifiableSetOf(T... items) {
		return Collections.unmodifiableSet(new HashSet<>(nonNullListOf(items)));
	}

	public static <T> void forEach(Collection<T> collection, Consumer<T> action) {
		Checks.checkNotNullWithMessage(action, StringDecoder.decode("", 'G', '\u0004'));
		forEachIndexed(collection, (index, value) -> action.accept(value));
	}

	public static <K, V> Map.Entry<K, V> entryOf(K key, V value) {
		class PairEntry implements Map.Entry<K, V> {
			@Override
			public K getKey() {
				return key;
			}

			@Override
			public V getValue() {
				return value;
			}

			@Override
			public V setValue(V v) {
				throw new UnsupportedOperationException(StringDecoder.decode("", '\u00aa', '\u0002'));
			}

			@Override
			public String toString() {
				return StringDecoder.decode("", '\u0087', '\u0082', '\u0001') + key
						+ StringDecoder.decode("", 'E', '}', '\u0003') + value
						+ StringDecoder.decode("", '\u00f8', '\u0001');
			}
		}
		return new PairEntry();
	}

	public static <T> Maybe<T> findFirst(Iterable<T> collection, Predicate<? super T> predicate) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", '\u008a', '\u0001'));
		Checks.checkNotNullWithMessage(predicate, StringDecoder.decode("", '\u001a', '\u0003'));
		for (T item : collection) {
			if (predicate.apply(item)) {
				return Maybe.ofNullable(item);
			}
		}
		return Maybe.empty();
	}

	@SafeVarargs
	public static <T> List<T> nonNullListOf(T... items) {
		List<T> result = new ArrayList<>();
		for (T item : items) {
			if (item != null) {
				result.add(item);
			}
		}
		return result;
	}

	public static <T> boolean removeMatching(Collection<T> collection, Predicate<? super T> predicate) {
		Checks.checkNotNullWithMessage(collection, StringDecoder.decode("", '\u00e2', '\u00c1', '\u0002'));
		boolean result = false;
		Checks.checkNotNullWithMessage(predicate, StringDecoder.decode("", '\u00e4', '\u0083', '\0'));
		Iterator<T> iter = collection.iterator();
		while (iter.hasNext()) {
			if (predicate.apply(iter.next())) {
				iter.remove();
				result = true;
			}
		}
		return result;
	}

	@SafeVarargs
	public static <K, V> Map<K, V> plus(Map<K, ? extends V> collection, Map.Entry<K, ? extends V>... items) {
			Map<K, V> result = new LinkedHashMap<>();
			result.putAll(collection);
			result.putAll(toMap(items));
			return result;
	}

	@SafeVarargs
	public static <T> List<T> unmodifiableListOf(T... items) {
		return Collections.unmodifiableList(nonNullListOf(items));
	}
}
