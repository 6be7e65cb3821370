/*
 * Picks a ValueAdapter for a class by offering the class to a chain of factories. getAdapter wraps
 * the class in a Gson TypeToken and passes it, together with the registry itself, to each factory
 * in constructor order. The first non-null adapter is returned, so an earlier factory shadows any
 * later one for the same type. When no factory matches, or the registry has no factories, the
 * lookup throws IllegalArgumentException.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

/**
 * Finds the {@link ValueAdapter} for a class by asking its factories in order. The first factory
 * that returns an adapter wins.
 */
public final class AdapterRegistry {
	private final List<AdapterFactory> factories;

	public AdapterRegistry(final AdapterFactory... factories) {
		// Arrays.asList keeps the varargs array as its backing store, so argument order is search
		// order and the list cannot grow.
		this.factories = Arrays.asList(factories);
	}

	public <T> ValueAdapter<T> getAdapter(final Class<T> type) {
		final TypeToken<T> typeToken = TypeToken.get(type);
		for (final AdapterFactory factory : factories) {
			final ValueAdapter<T> adapter = factory.create(this, typeToken);
			if (adapter != null) {
				return adapter;
			}
		}
		throw new IllegalArgumentException("No adapter can handle " + type.getName());
	}
}
