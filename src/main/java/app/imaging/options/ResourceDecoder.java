package app.imaging.options;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of data the resource will be decoded from.
 */
public interface ResourceDecoder<T>
{
    /**
     * Returns {@code true} if this decoder is capable of decoding the given source.
     *
     * @param source  The original data.
     * @param options The options to apply when decoding.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * @param source  The original data to decode.
     * @param width   The ideal width of the resource.
     * @param height  The ideal height of the resource.
     * @param options The options to apply when decoding.
     * @return  The decoded resource.
     * @throws IOException      if the resource cannot be decoded.
     */
    Resource decode(T source, int width, int height, Options options)
            throws IOException;
}
