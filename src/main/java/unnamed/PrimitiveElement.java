/*
 * JSON primitive element that holds one String, Number or Boolean, with a Character stored as a
 * one-letter string. The getters convert between these forms, parsing strings or using Number's
 * conversions. equals compares two integral numbers by their long values and other number pairs by
 * their double values, so Integer 5 equals Long 5 and Integer 1 equals Double 1.0.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class PrimitiveElement extends JsonElement {
	/**
	 * Only the boxed entries can match, because isAssignableFrom on a primitive class is false for
	 * any object's runtime class.
	 */
	private static final Class<?>[] PRIMITIVE_TYPES = {
			int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class,
			Float.class, Double.class, Byte.class, Boolean.class, Character.class };

	private Object value;

	public PrimitiveElement(Boolean bool) {
		this.setValue(bool);
	}

	public PrimitiveElement(Number number) {
		this.setValue(number);
	}

	public PrimitiveElement(String string) {
		this.setValue(string);
	}

	/**
	 * The held value is a String, Number or Boolean and never changes, so the element is its own copy.
	 */
	@Override
	public PrimitiveElement deepCopy() {
		return this;
	}

	private static boolean isSimpleType(final Object value) {
		if (value instanceof String) {
			return true;
		}
		final Class<?> aClass = value.getClass();
		for (final Class<?> primitiveType : PRIMITIVE_TYPES) {
			if (primitiveType.isAssignableFrom(aClass)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isIntegral(final PrimitiveElement primitive) {
		if (primitive.value instanceof Number) {
			final Number number = (Number) primitive.value;
			// BigInteger counts as integral; BigDecimal, Float, Double and LazilyParsedNumber do
			// not.
			return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short
			       || number instanceof Byte;
		}
		return false;
	}

	public boolean isBoolean() {
		return value instanceof Boolean;
	}

	public boolean isNumber() {
		return value instanceof Number;
	}

	public boolean isString() {
		return value instanceof String;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || PrimitiveElement.class != o.getClass()) { return false; }

		PrimitiveElement primitive = (PrimitiveElement) o;
		if (value == null) {
			return primitive.value == null;
		}
		if (isIntegral(this) && isIntegral(primitive)) {
			// For example, Integer 5 and Long 5 both give 5L and are equal.
			return getAsNumber().longValue() == primitive.getAsNumber().longValue();
		}
		// Mixed number pairs are compared as doubles: Integer 1 against Double 1.0 gives 1.0 ==
		// 1.0, so they are equal.
		if (value instanceof Number && primitive.value instanceof Number) {
			double a = getAsNumber().doubleValue();
			// NaN values are treated as equal to each other
			double b = primitive.getAsNumber().doubleValue();
			return a == b || Double.isNaN(a) && Double.isNaN(b);
		}
		// A string and a number are never equal here: "1" against 1 is false.
		return value.equals(primitive.value);
	}

	@Override
	public int hashCode() {
		if (value == null) {
			// A fixed 31 is returned when no value is held.
			return 31;
		}
		if (isIntegral(this)) {
			long value = getAsNumber().longValue();
			// Integral values hash by folding their long value into an int, the same formula
			// Long.hashCode uses.
			return (int) (value ^ (value >>> 32));
		}
		if (value instanceof Number) {
			// Other numbers hash from the bit pattern of their double value.
			long value = Double.doubleToLongBits(getAsNumber().doubleValue());
			return (int) (value ^ (value >>> 32));
		}
		return value.hashCode();
	}

	void setValue(Object value) {
		if (value instanceof Character) {
			//convert characters to strings since in JSON, characters are represented as a single
			//character string
			char c = (Character) value;
			// For example, 'a' is stored as "a", so isString is true for it afterwards.
			this.value = String.valueOf(c);
		} else {
			$Gson$Preconditions.checkArgument(value instanceof Number || isSimpleType(value));
			this.value = value;
		}
	}

	public boolean getAsBoolean() {
		if (isBoolean()) {
			return getBooleanValue();
		}
		// Non-boolean values are parsed from their text: only "true", ignoring case, gives true,
		// so the number 1 gives false.
		return Boolean.parseBoolean(getAsString());
	}

	Boolean getBooleanValue() {
		return (Boolean) value;
	}

	public double getAsDouble() {
		// A string that is not a number makes Double.parseDouble throw NumberFormatException.
		return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
	}

	public int getAsInt() {
		// A number is cut toward zero by intValue, so 2.9 gives 2.
		return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
	}

	public long getAsLong() {
		return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
	}

	public Number getAsNumber() {
		// Strings are wrapped in LazilyParsedNumber instead of being parsed here.
		return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
	}

	public String getAsString() {
		if (isNumber()) {
			return getAsNumber().toString();
		} else if (isBoolean()) {
			return ((Boolean) value).toString();
		} else {
			return (String) value;
		}
	}
}
