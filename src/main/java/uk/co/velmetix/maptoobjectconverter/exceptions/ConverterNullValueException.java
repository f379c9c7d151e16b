package uk.co.velmetix.maptoobjectconverter.exceptions;

/**
 * Exception thrown when passed input value is null.
 */
public class ConverterNullValueException extends ConverterException {

    /**
     * Formats message with args via String.format before passing it on.
     */
    public ConverterNullValueException(String message, Object... args) {
        super(String.format(message, args));
    }
}
