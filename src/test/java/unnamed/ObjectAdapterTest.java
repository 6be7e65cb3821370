/*
 * Checks the Object adapter that an AdapterRegistry built from ObjectAdapter.OBJECT_FACTORY
 * returns. Reading must turn JSON objects into maps that keep key order and arrays into lists,
 * with nested values read the same way. Writing a plain Object must give an empty JSON object, and
 * null must give null. The test ends with PrimitiveElement's equality across number types and its
 * string-to-int conversion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ObjectAdapterTest {
	@Test
	public void objectAdapterReadsAndWritesJsonValues() throws IOException {
		ValueAdapter<Object> adapter = new AdapterRegistry(ObjectAdapter.OBJECT_FACTORY).getAdapter(Object.class);

		Map<?, ?> read = (Map<?, ?>) adapter.read(new JsonReader(new StringReader("{\"b\":[2.5,\"x\",true,null],\"a\":{}}")));
		// Keys come back as b then a, so the map keeps document order rather than sorting.
		assertEquals(Arrays.asList("b", "a"), Arrays.asList(read.keySet().toArray()));
		List<?> list = (List<?>) read.get("b");
		// The number is compared through doubleValue, so any Number type passes.
		assertEquals(2.5, ((Number) list.get(0)).doubleValue(), 0);
		assertEquals(Arrays.asList("x", true, null), list.subList(1, 4));
		assertEquals(Collections.emptyMap(), read.get("a"));

		StringWriter out = new StringWriter();
		JsonWriter writer = new JsonWriter(out);
		// Both writes go inside one array because JsonWriter accepts only one top-level value when
		// not lenient.
		writer.beginArray();
		adapter.write(writer, new Object());
		adapter.write(writer, null);
		writer.endArray();
		assertEquals("[{},null]", out.toString());
		assertEquals(new JsonObject(), adapter.toJsonTree(new Object()));

		// 1L and 1.0 must compare equal.
		assertEquals(new PrimitiveElement(1L), new PrimitiveElement(1.0));
		assertEquals(7, new PrimitiveElement("7").getAsInt());
	}
}
