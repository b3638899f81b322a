/*
 * Holds twelve attribute resource ids in ascending order, shared as a constant array for
 * styled-attribute lookups.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] STYLEABLE_ATTRS = {
            0x010100c4,
            0x010100eb,
            0x010100f1,
            0x7f0301fc,
            0x7f0301fd,
            0x7f0301fe,
            0x7f0301ff,
            0x7f030200,
            0x7f0302a5,
            0x7f0303e3,
            0x7f03041f,
            0x7f03042a
    };
}
