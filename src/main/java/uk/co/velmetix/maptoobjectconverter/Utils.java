/*
 * Gathers the instance fields of a class and of each superclass above it, stopping before Object,
 * as one lazily filtered stream.
 */
package uk.co.velmetix.maptoobjectconverter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.stream.Stream;

class Utils
{
	static Stream<Field> fieldsOf(final Class<?> targetClass)
	{
		Stream<Field> fieldStream = Stream.empty();
		Class<?> clazz = targetClass;

		while (clazz != Object.class)
		{
			// The subclass's own fields come first in the stream, then each superclass's fields in
			// turn.
			fieldStream = Stream.concat(fieldStream, Arrays.stream(clazz.getDeclaredFields()));
			clazz = clazz.getSuperclass();
		}

		// Static and synthetic fields are dropped, leaving only declared per-instance state.
		return fieldStream
				.filter(field -> (field.getModifiers() & Modifier.STATIC) == 0)
				.filter(field -> !field.isSynthetic());
	}
}
