package app.imaging.options;

import com.bumptech.glide.load.Options;

/**
 * A file encoder that also reports the type of the data it writes.
 * @param <T> The type of the data that will be stored at file.
 */
public interface TypedFileEncoder<T> extends FileEncoder<T> {
    /**
     * Returns the type of the data for the given options.
     *
     * @param options The options to apply when encoding.
     */
    int getSourceType(Options options);
}
