package uk.co.velmetix.maptoobjectconverter.exceptions;

/**
 * Base of the exceptions thrown when a map could not be converted into an object.
 */
public abstract class ConverterException extends RuntimeException
{
	/**
	 * message is the finished text, already formatted.
	 */
	protected ConverterException(final String message)
	{
		super(message);
	}
}
