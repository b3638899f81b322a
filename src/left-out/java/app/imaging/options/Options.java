package app.imaging.options;

import java.security.MessageDigest;

/**
 * A mapping of {@link Option}s to values.
 */
public final class Options implements CacheKey
{
    public final m1.c_2 values =
            new m1.c_2();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        for (int i = 0, size = values.r; i < size; i++)
        {
            Option<?> key = (Option<?>) this.values.h(i);
            Object mapValue = this.values.l(i);
            // The key's bytes are computed lazily and cached on the option
            if (key.keyBytes == null)
            {
                key.keyBytes = key.key.getBytes(CacheKey.CHARSET);
            }
            // The digest is updated entry by entry, so entry order affects the resulting cache
            // key.
            key.updater.update(key.keyBytes, mapValue, messageDigest);
        }
    }

    /**
     * Returns the value for the given {@link Option}, or its default value if none is set.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Option<T> option)
    {
        // containsKey is checked first so that an option explicitly mapped to null yields null,
        // not its default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Options)
        {
            Options other = (Options) o;
            // Equal when the value maps are equal, which matches hashCode below.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public String toString()
    {
        return "Options{" + "values=" + values + '}';
    }
}
