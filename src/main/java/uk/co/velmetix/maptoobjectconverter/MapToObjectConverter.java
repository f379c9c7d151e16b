/*
 * Builds an instance of a class from a map of field names to values. The no-argument constructor
 * creates the object, even if it is private. The map's keys must then match the names from
 * Utils.fieldsOf exactly. Each value then passes through valueOf and is written into its field.
 * Converters added by register are kept for all later convert calls and take precedence over the
 * built-in null, enum and type checks.
 */
package uk.co.velmetix.maptoobjectconverter;

import java.lang.invoke.MethodType;
import java.lang.reflect.*;
import java.util.*;
import java.util.stream.Collectors;

import uk.co.velmetix.maptoobjectconverter.exceptions.*;

/**
 * Converts maps into objects.
 */
public class MapToObjectConverter
{
	/**
	 * Lookup is by the field's exact Class, so a converter for Object is never used for a String
	 * field; registering the same type again replaces the earlier converter.
	 */
	private final Map<Class<?>, SingleValueConverter<?>> converters = new HashMap<>();

	/**
	 * Convert values of fields of exactly type with converter, null included
	 */
	public <T> void register(final Class<T> type, final SingleValueConverter<T> converter)
	{
		converters.put(type, converter);
	}

	/**
	 * Convert passed map of field names to values to a new targetClass
	 */
	public <T> T convert(final Map<String, ?> map, final Class<T> targetClass)
	{
		if (map == null || targetClass == null)
		{
			throw new ConverterNullValueException("Map %s or class %s is null", map, targetClass);
		}
		try
		{
			// An interface or a class without a no-argument constructor throws
			// NoSuchMethodException here, which ends up as ConverterIllegalArgumentException.
			final Constructor<T> constructor = targetClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			final T target = constructor.newInstance();
			final Field[] fields = Utils.fieldsOf(targetClass).toArray(Field[]::new);
			final Set<String> names = Arrays.stream(fields).map(Field::getName).collect(Collectors.toCollection(HashSet::new));
			// Copied so removeAll does not change the caller's map; keys {name, x} against fields
			// {name} leave {x}.
			final Set<String> unknown = new HashSet<>(map.keySet());
			unknown.removeAll(names);
			if (!unknown.isEmpty())
			{
				throw new ConverterMissingFieldsException("%s has no fields %s", targetClass, unknown);
			}
			// Extra keys are checked first, so a map that both adds and lacks keys fails as
			// missing fields.
			names.removeAll(map.keySet());
			if (!names.isEmpty())
			{
				throw new ConverterMissingValuesException("No values for fields %s of %s", names, targetClass);
			}
			for (final Field field : fields)
			{
				field.setAccessible(true);
				// A key present with a null value passes the key checks and is left to valueOf to
				// accept or reject.
				field.set(target, valueOf(field, map.get(field.getName())));
			}
			return target;
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ConverterIllegalArgumentException("Can't instantiate %s: %s", targetClass, e);
		}
	}

	/**
	 * The order of checks matters: a registered converter sees even null, before the
	 * primitive-null check runs.
	 */
	private Object valueOf(final Field field, final Object value)
	{
		final Class<?> type = field.getType();
		final SingleValueConverter<?> converter = converters.get(type);
		if (converter != null)
		{
			return converter.convert(value);
		}
		if (value == null && type.isPrimitive())
		{
			throw new ConverterNullValueException("Null for primitive field %s", field);
		}
		// Matching is case-sensitive; a non-String value for an enum field falls through to the
		// instance check, so a real constant is accepted.
		if (type.isEnum() && value instanceof String)
		{
			return Arrays.stream(type.getEnumConstants())
					.filter(constant -> ((Enum<?>) constant).name().equals(value))
					.findFirst().orElseThrow(() -> new ConverterEnumCreationException("%s has no constant %s", type, value));
		}
		// wrap turns a primitive type into its wrapper, so Integer 2 passes for an int field and
		// field.set unboxes it; an Integer for a long field is rejected.
		if (value != null && !MethodType.methodType(type).wrap().returnType().isInstance(value))
		{
			throw new ConverterTypeMismatchException("Field %s given %s", field, value);
		}
		return value;
	}
}
