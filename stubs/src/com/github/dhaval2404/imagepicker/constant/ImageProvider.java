// Stands in for com.github.dhaval2404:imagepicker's ImageProvider, which no registry reached here
// serves. Where the picked image comes from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
