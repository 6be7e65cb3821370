package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Makes a {@link ValueAdapter} for the types it handles. It returns null for any other type, so
 * the registry can ask the next factory.
 */
public interface AdapterFactory {
	<T> ValueAdapter<T> create(AdapterRegistry registry, TypeToken<T> type);
}
