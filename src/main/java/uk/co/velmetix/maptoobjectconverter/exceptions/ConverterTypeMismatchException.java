package uk.co.velmetix.maptoobjectconverter.exceptions;

/**
 * Exception thrown when value found in the map is of the different type than expected.
 */
public class ConverterTypeMismatchException extends ConverterException
{
	/**
	 * The pattern in message is filled with args through String.format.
	 */
	public ConverterTypeMismatchException(final String message, final Object... args)
	{
		super(String.format(message, args));
	}
}
