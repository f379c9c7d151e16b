/*
 * Common unchecked superclass of the converter's errors, so callers can catch them together.
 */
package uk.co.velmetix.maptoobjectconverter.exceptions;

/**
 * Base of the converter's exceptions.
 */
public abstract class ConverterException extends RuntimeException
{
	/**
	 * message is the finished text.
	 */
	protected ConverterException(final String message)
	{
		super(message);
	}
}
