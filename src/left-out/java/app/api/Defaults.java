/*
 * Holds a zero flag constant; loading the class also calls d_2.g0.
 */
package app.api;

import com.bumptech.glide.d_2;

public abstract class Defaults extends BaseCodec {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        d_2.g0();
    }
}
