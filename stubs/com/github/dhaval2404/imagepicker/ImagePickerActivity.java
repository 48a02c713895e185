// Stand-in for dhaval2404 ImagePicker's com.github.dhaval2404.imagepicker.ImagePickerActivity (not
// served by any registry here). It asks the system for images, writes each one as a JPEG file in
// the cache (scaled down to the maximum width and height, and compressed towards the maximum size
// in KB, when these are set) and returns the file paths the way the app reads them.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images only through the system's ACTION_GET_CONTENT chooser; the library's activity can
 * also capture from the camera and crop, and this one does neither. Each picked image is
 * re-encoded here as a JPEG in the cache's image_picker folder. While the JPEG is over the KB
 * limit, its quality drops in steps of 10, but never below 10, so a file can still end up over the
 * limit.
 */
public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            if (getIntent().getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 1) > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startActivityForResult(pick, ImagePicker.REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            int maxCount = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 1);
            for (int i = 0; i < data.getClipData().getItemCount() && i < Math.max(1, maxCount); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            if (uris.isEmpty()) {
                throw new IOException("No image was picked");
            }
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++) {
                paths.add(save(uris.get(i), i).getAbsolutePath());
            }
            Intent result = new Intent().setData(Uri.fromFile(new File(paths.get(0))));
            if (paths.size() == 1) {
                result.putExtra(ImagePicker.EXTRA_FILE_PATH, paths.get(0));
            } else {
                result.putStringArrayListExtra(ImagePicker.EXTRA_MULTIPLE_FILE_PATHS, paths);
            }
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, String.valueOf(e.getMessage())));
        }
        finish();
    }

    private File save(Uri uri, int index) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("The picked file is not an image");
        }
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        long maxBytes = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_SIZE, 0) * 1024L;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxBytes > 0 && bytes.size() > maxBytes && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
