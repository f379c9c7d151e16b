/*
 * A converter exception whose message is built by String.format from a pattern and arguments.
 */
package uk.co.velmetix.maptoobjectconverter.exceptions;

public class ConverterEnumCreationException extends ConverterException
{
    public ConverterEnumCreationException(final String message, final Object... args)
    {
        super(String.format(message, args));
    }
}
