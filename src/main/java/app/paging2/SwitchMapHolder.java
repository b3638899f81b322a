package app.paging2;

import androidx.paging.LoadType;

// Maps U_2 ordinals to switch case labels.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$t0$U_2;

    static {
        // Sized by U_2.values(), so it has one slot per constant.
        int[] map = new int[LoadType.values().length];
        try {
            // Only ordinal 0 maps to case 1; every other slot stays 0 and falls to the default
            // branch.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$t0$U_2 = map;
    }
}
