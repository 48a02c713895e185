/*
 * Lists images as pairs of a file URI and a null second value. Each row is drawn by
 * PopupImageViewHolder, which receives the listener so that rows can report delete and preview
 * requests.
 */
package app.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;

import app.ui.viewholder.PopupImageViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseListAdapter {
    public final ImageActionListener listener;

    /**
     * Both callbacks identify the image by its adapter position, not by its URI.
     */
    public interface ImageActionListener {
        void onDelete(int position);

        void onPreview(int position);
    }

    public ImageAdapter(ImageActionListener listener) {
        // Starts empty; the 10 only presizes the backing list.
        this.items = new ArrayList<>(10);
        this.listener = listener;
    }

    public void addFiles(List<File> files) {
        // Builds one pair per file, in input order, then hands them all to addAll at once.
        ArrayList uris = new ArrayList<>(files.size());
        for (File file : files) {
            uris.add(new androidx.core.util.Pair(Uri.fromFile(file), null));
        }
        addAll(uris);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PopupImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_dialog_image, parent, false), this.listener);
    }
}
