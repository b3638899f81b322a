// Stands in for com.github.dhaval2404:colorpicker's ColorShape, which no registry reached here
// serves. The shape of each colour swatch (the library spells the square one SQAURE).
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE,
    SQAURE
}
