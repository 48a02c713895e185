// Stand-in for dhaval2404 ImagePicker's com.github.dhaval2404.imagepicker.constant.ImageProvider
// (not served by any registry here). The app only asks for the gallery.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY
}
