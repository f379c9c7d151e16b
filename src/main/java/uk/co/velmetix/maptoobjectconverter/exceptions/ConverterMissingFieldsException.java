/*
 * A converter exception with a String.format message; with no args, the pattern text is used as it
 * stands.
 */
package uk.co.velmetix.maptoobjectconverter.exceptions;

public class ConverterMissingFieldsException extends ConverterException
{
    public ConverterMissingFieldsException(final String message, final Object... args)
    {
        super(String.format(message, args));
    }
}
