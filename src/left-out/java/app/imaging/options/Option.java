package app.imaging.options;

import I2.B_2;

import android.text.TextUtils;

/**
 * An option identified by a unique key, with a default value and an updater that writes
 * the option's value into a cache key digest.
 * @param <T> Type of the values stored in this Option.
 */
public final class Option<T> {
    /**
     * One shared updater instance serves every option created through of().
     */
    public static final B_2 DEFAULT_CACHE = new B_2(4);

    public final T defaultValue;
    public final OptionUpdater updater;
    public final String key;

    /**
     * Encoded key bytes, filled in lazily by Options; volatile so other threads see the assigned
     * array.
     */
    public volatile byte[] keyBytes;

    public Option(String key, T defaultValue, OptionUpdater updater) {
        // Null and empty keys are rejected because the key alone defines equality and hashing.
        if (TextUtils.isEmpty(key))
        {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * Returns an option with the given default value and the default updater.
     *
     * @param <T> Type of the default value.
     */
    public static <T> Option<T> of(T defaultValue, String key) {
        return new Option<>(key, defaultValue, DEFAULT_CACHE);
    }


    @Override
    public boolean equals(Object o) {
        // Only the key is compared; the default value and updater are ignored.
        if (o instanceof Option<?>)
        {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                       + "key='"
                       + key
                       + '\''
                       + '}';
    }
}
