/*
 * A converter exception whose message is formatted from args, so a mismatched pattern makes
 * String.format throw.
 */
package uk.co.velmetix.maptoobjectconverter.exceptions;

public class ConverterIllegalArgumentException extends ConverterException
{
    public ConverterIllegalArgumentException(final String message, final Object... args)
    {
        super(String.format(message, args));
    }
}
