// Stands in for com.github.dhaval2404:colorpicker's ColorListener, which no registry reached here
// serves.
package com.github.dhaval2404.colorpicker.listener;

/** Told the picked colour as an int and as "#RRGGBB". */
public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
