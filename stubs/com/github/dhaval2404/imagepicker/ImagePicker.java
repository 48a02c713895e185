// Stand-in for dhaval2404 ImagePicker's com.github.dhaval2404.imagepicker.ImagePicker and its
// Builder (not served by any registry here; the app uses a build of it that can return several
// files). Written from the app's calls. start() opens ImagePickerActivity for REQUEST_CODE; that
// activity lets the system pick images from the gallery (there is no camera choice here) and
// answers with EXTRA_FILE_PATH, EXTRA_MULTIPLE_FILE_PATHS, or RESULT_ERROR with EXTRA_ERROR.
// maxCount is named here from its use: the library's own name for it could not be confirmed.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_FILE_PATH = "extra.file_path";
    public static final String EXTRA_MULTIPLE_FILE_PATHS = "extra.multiple_file_paths";
    public static final String EXTRA_ERROR = "extra.error";

    static final String EXTRA_MAX_COUNT = "extra.max_count";
    static final String EXTRA_MAX_SIZE = "extra.max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    public static class Builder {

        private final Activity activity;
        private Fragment fragment;
        private ImageProvider imageProvider = ImageProvider.GALLERY;
        private int maxCount = 1;
        private int maxSize;
        private int maxWidth;
        private int maxHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The result goes to the fragment's onActivityResult. */
        public Builder(Fragment fragment) {
            this(fragment.requireActivity());
            this.fragment = fragment;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        /** How many images may be picked at once. */
        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** The largest size of each image, in KB. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class)
                    .putExtra(EXTRA_MAX_COUNT, maxCount)
                    .putExtra(EXTRA_MAX_SIZE, maxSize)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }
}
