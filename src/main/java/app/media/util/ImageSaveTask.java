/*
 * Copies an image from Glide's download cache into the shared Pictures collection on a background
 * thread. On Android Q and later the destination is a MediaStore row inserted through the
 * resolver; on earlier versions it is a file in the public Pictures directory. Any failure deletes
 * the destination. The result is a path or URI string, or null, and onPostExecute shows a toast
 * for it and has the media scanner index it.
 */
package app.media.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import app.ui.dialog.MediaScanListener;
import app.ui.dialog.ResultCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class ImageSaveTask extends AsyncTask<String, Void, String> {

    public final SaveCallback callback;
    public RequestManager requestManager;
    public ContentResolver resolver;

    public ImageSaveTask(RequestManager requestManager, ContentResolver resolver, SaveCallback callback) {
        this.requestManager = requestManager;
        this.callback = callback;
        this.resolver = resolver;
    }

    @Override
    public String doInBackground(String... images) {
        // Only the first argument is used; calling with none throws before any destination is
        // created.
        if(images == null || images.length < 1) {
            throw new IllegalArgumentException("the image url not found");
        }
        String imgUrl = images[0];
        try {
            OutputStream outputStream;
            String pathName;
            // The name is everything after the last '/': "a/b/photo.jpg" gives "photo.jpg". With
            // no slash, lastIndexOf returns -1 and the whole string is used.
            String imageName = imgUrl.substring(imgUrl.lastIndexOf('/') + 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                // The MIME subtype is the text after the last dot, so "photo.jpg" is stored as
                // image/jpg.
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + imageName.substring(imageName.lastIndexOf('.') + 1));
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null insert result stops here with a NullPointerException; otherwise the URI
                // string becomes the returned path.
                outputStream = new BufferedOutputStream(resolver.openOutputStream(Objects.requireNonNull(imageUri)));
                pathName = imageUri.toString();
            } else {
                pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + imageName;
                File imageFile = new File(pathName);
                // An existing file with the same name is reused and overwritten; if the file
                // neither exists nor can be created, the task returns null.
                if(imageFile.exists() || imageFile.createNewFile()) {
                    outputStream = new BufferedOutputStream(new FileOutputStream(pathName));
                } else {
                    return null;
                }
            }
            InputStream inputStream = null;
            boolean saved = false;
            try {
                // get blocks this background thread until Glide finishes. A failed load surfaces
                // as ExecutionException, and the finally block still runs before the outer catch.
                File cache = (File) ((FutureTarget) requestManager.downloadOnly().load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE)).get();
                inputStream = new BufferedInputStream(new FileInputStream(cache));
                int size = inputStream.available();
                byte[] content = new byte[size];
                int read;
                // Copies in chunks the size of the first available() estimate until read reports
                // the end of the stream.
                while ((read = inputStream.read(content)) > 0) {
                    outputStream.write(content, 0, read);
                }
                outputStream.flush();
                saved = true;
            } finally {
                try {
                    if(inputStream != null) {
                        inputStream.close();
                    }
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    saved = false;
                }
                // A failure in the copy or in closing leaves saved false, so the partial
                // destination is deleted, by URI on Q and later or as a file before that.
                if (!saved) {
                    discard(pathName);
                }
            }
            return saved ? pathName : null;
        } catch (InterruptedException | ExecutionException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String path) {
        super.onPostExecute(path);
        if(path != null) {
            // Runs on the main thread. The callback must be a ResultCallback, and requireContext
            // throws if its fragment is no longer attached.
            Fragment fragment = ((ResultCallback) callback).owner;
            Toast.makeText(fragment.requireContext(), "Saved", Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{path}, null, MediaScanListener.INSTANCE);
        }
    }

    private void discard(String pathName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.delete(Uri.parse(pathName), null, null);
        } else {
            new File(pathName).delete();
        }
    }

    public interface SaveCallback {}

}
