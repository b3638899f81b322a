package com.bumptech.glide;

import utils.AppUtils;

/**
 * The app's check on a stored verification date that the build gathered under this name (the
 * callers name this class; it is not part of Glide).
 */
public final class c_2 {
    private c_2() {
    }

    /** Whether the date is a real one rather than a placeholder such as "01/01/1900". */
    public static boolean x(String date) {
        return AppUtils.isValidDate(date);
    }
}
