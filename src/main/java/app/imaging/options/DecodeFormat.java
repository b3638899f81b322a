package app.imaging.options;

/**
 * The preferred bitmap format for decoding.
 */
public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /**
     * Fallback when no format is requested; the ARGB_8888 layout is preferred.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
