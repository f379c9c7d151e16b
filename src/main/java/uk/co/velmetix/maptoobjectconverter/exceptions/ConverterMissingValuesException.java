package uk.co.velmetix.maptoobjectconverter.exceptions;

/**
 * Exception thrown when one of the object instantiation arguments could not be found in the map.
 */
public class ConverterMissingValuesException extends ConverterException
{
	/**
	 * message is a format pattern; args fill its placeholders in order.
	 */
	public ConverterMissingValuesException(final String message, final Object... args)
	{
		super(String.format(message, args));
	}
}
