/*
 * Exercises the converter on a small class hierarchy. One test shows an inherited private field
 * and a string enum being set; another shows a registered converter overriding the default
 * handling. A third walks through each failure, each with its own exception type.
 */
package uk.co.velmetix.maptoobjectconverter;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import uk.co.velmetix.maptoobjectconverter.exceptions.*;

public class MapToObjectConverterTest
{
	enum Size
	{
		LARGE
	}

	static class Base
	{
		/**
		 * Null is not a compile-time constant, so reads of this final field see the value written
		 * by reflection.
		 */
		private final String name = null;
	}

	private static class Sub extends Base
	{
		/**
		 * The map never has a key for this static field, yet conversion succeeds, so the test
		 * expects static fields to be skipped.
		 */
		static int total;
		int count;
		Size size;
	}

	private final MapToObjectConverter converter = new MapToObjectConverter();

	@Test
	public void convertsSubclass()
	{
		final Sub sub = converter.convert(Map.of("name", "a", "count", 2, "size", "LARGE"), Sub.class);
		// The cast is needed because private name is not inherited by Sub.
		assertEquals("a 2 LARGE", ((Base) sub).name + " " + sub.count + " " + sub.size);
	}

	@Test
	public void convertsThroughRegisteredConverter()
	{
		converter.register(String.class, String::valueOf);
		// The registered converter runs even for a null value and turns it into the text null.
		assertEquals("null", converter.convert(Collections.singletonMap("name", null), Base.class).name);
	}

	@Test
	public void rejectsBadInput()
	{
		// A HashMap is used because Map.of rejects null values.
		final var nullCount = new HashMap<String, Object>(Map.of("name", "a", "size", "LARGE"));
		nullCount.put("count", null);
		assertThrows(ConverterNullValueException.class, () -> converter.convert(null, Base.class));
		// Runnable is an interface and has no constructor to call.
		assertThrows(ConverterIllegalArgumentException.class, () -> converter.convert(Map.of(), Runnable.class));
		assertThrows(ConverterMissingFieldsException.class, () -> converter.convert(Map.of("x", 1), Base.class));
		assertThrows(ConverterMissingValuesException.class, () -> converter.convert(Map.of(), Base.class));
		assertThrows(ConverterNullValueException.class, () -> converter.convert(nullCount, Sub.class));
		assertThrows(ConverterEnumCreationException.class, () -> converter.convert(Map.of("name", "a", "count", 2, "size", "HUGE"), Sub.class));
		assertThrows(ConverterTypeMismatchException.class, () -> converter.convert(Map.of("name", 1), Base.class));
	}
}
