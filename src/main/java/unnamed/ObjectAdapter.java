/*
 * Reads and writes JSON for values whose declared type is plain Object. Reading builds lists,
 * maps, strings, numbers, booleans and nulls by calling itself on nested values. Writing looks up
 * the adapter for the value's runtime class in the shared registry and hands the value to it.
 * OBJECT_FACTORY creates this adapter only when the requested raw type is exactly Object.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectAdapter extends ValueAdapter<Object>
{
	/**
	 * Returns null for every requested type except raw Object.
	 */
	public static final AdapterFactory OBJECT_FACTORY = new AdapterFactory() {
		@Override
		public <T> ValueAdapter<T> create(final AdapterRegistry registry, final TypeToken<T> type) {
			if (type.getRawType() == Object.class) {
				// The unchecked cast holds because T is Object in this branch.
				return (ValueAdapter<T>) new ObjectAdapter(registry);
			}
			return null;
		}
	};
	private final AdapterRegistry registry;

	ObjectAdapter(final AdapterRegistry registry) {
		this.registry = registry;
	}

	@Override
	public Object read(final JsonReader reader) throws IOException {
		// Reads any JSON value recursively. Arrays become ArrayList, objects become LinkedTreeMap,
		// and nested values go back through this method.
		switch (reader.peek()) {
			case BEGIN_ARRAY:
				final List<Object> list = new ArrayList<Object>();
				reader.beginArray();
				while (reader.hasNext()) {
					list.add(read(reader));
				}
				reader.endArray();
				return list;
			case BEGIN_OBJECT:
				// LinkedTreeMap keeps keys in insertion order; with a repeated name, the later
				// value replaces the earlier one.
				final Map<String, Object> map = new LinkedTreeMap<>();
				reader.beginObject();
				while (reader.hasNext()) {
					map.put(reader.nextName(), read(reader));
				}
				reader.endObject();
				return map;
			case STRING:
				return reader.nextString();
			case NUMBER:
				// The number's text is kept as read and parsed only when a numeric value is asked
				// for, so read() loses no precision.
				return new LazilyParsedNumber(reader.nextString());
			case BOOLEAN:
				return reader.nextBoolean();
			case NULL:
				reader.nextNull();
				return null;
			default:
				// END_ARRAY, END_OBJECT, NAME and END_DOCUMENT mean the reader is not at the start
				// of a value.
				throw new IllegalStateException();
		}
	}

	@Override
	public void write(final JsonWriter out, final Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}

		// The lookup uses the runtime class, so an Integer held in an Object field is written by
		// the registry's Integer adapter.
		final ValueAdapter<Object> adapter = registry.getAdapter((Class<Object>) value.getClass());
		// When the runtime class is Object itself, handing the value to this same adapter would
		// call this method again without end.
		if (adapter instanceof ObjectAdapter) {
			// A plain Object is written as an empty object
			out.beginObject();
			out.endObject();
		} else {
			adapter.write(out, value);
		}
	}
}
