package app.imaging.options;

import S0.B_2;

import android.content.Context;

/**
 * An interface for applying transformations to resources.
 */
public interface ResourceTransformation extends CacheKey
{
    /**
     * Applies a transformation to the given resource and returns the transformed result.
     *
     * @param context               A context.
     * @param source The resource being transformed.
     * @param outWidth              The ideal width of the transformed resource.
     * @param outHeight             The ideal height of the transformed resource.
     */
    B_2 transform(
            Context context,
            B_2 source,
            int outWidth,
            int outHeight);
}
