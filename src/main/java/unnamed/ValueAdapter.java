package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 将JavaBean适配为{@link JsonElement}，反之亦可。
 * ValueAdapter使用泛型{@code <T>}来描述JavaBean类型。
 *
 */
public abstract class ValueAdapter<T> {
	/**
	 * 从JSON节点读取数据。
	 *
	 * @param reader JSON节点
	 * @return 实例化的JavaBean
	 * @throws IOException 读取JSON失败
	 */
	public abstract T read(JsonReader reader) throws IOException;

	/**
	 * 将实例化的JavaBean写入{@link JsonWriter}。
	 *
	 * @param out   写入目标
	 * @param value 实例化的JavaBean
	 * @throws IOException 写入JSON失败
	 */
	public abstract void write(JsonWriter out, T value) throws IOException;

	/**
	 * 将JavaBean转换为{@link JsonElement}
	 *
	 * @param value JavaBean对象
	 * @return json
	 */
	public final JsonElement toJsonTree(final T value) {
		// Reuses write() against an in-memory JsonTreeWriter, so the tree matches streamed output. The
		// checked IOException is rethrown unchecked.
		try {
			JsonTreeWriter treeWriter = new JsonTreeWriter();
			write(treeWriter, value);
			return treeWriter.get();
		} catch (IOException e) {
			throw new JsonIOException(e);
		}
	}

	/**
	 * The wrapper handles JSON null on both sides. The wrapped adapter never receives a null value
	 * or a NULL token.
	 */
	public final ValueAdapter<T> nullSafe() {
		return new ValueAdapter<T>() {
			@Override
			public T read(final JsonReader reader) throws IOException {
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return null;
				}
				return ValueAdapter.this.read(reader);
			}

			@Override
			public void write(final JsonWriter out, final T value) throws IOException {
				if (value == null) {
					out.nullValue();
					return;
				}
				ValueAdapter.this.write(out, value);
			}
		};
	}
}
