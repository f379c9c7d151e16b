package uk.co.velmetix.maptoobjectconverter;

/**
 * Single value converter.
 *
 * @param <T>
 *     Return type
 */
public interface SingleValueConverter<T>
{
    /**
     * Convert passed input to target value
     *
     * @param input
     *     Input value
     *
     * @return Target value
     */
    T convert(Object input);
}
