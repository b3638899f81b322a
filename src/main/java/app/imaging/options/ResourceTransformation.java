package app.imaging.options;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

/**
 * An interface for applying transformations to resources.
 */
public interface ResourceTransformation extends Key
{
    /**
     * Applies a transformation to the given resource and returns the transformed result.
     *
     * @param context               A context.
     * @param source The resource being transformed.
     * @param outWidth              The ideal width of the transformed resource.
     * @param outHeight             The ideal height of the transformed resource.
     */
    Resource transform(
            Context context,
            Resource source,
            int outWidth,
            int outHeight);
}
