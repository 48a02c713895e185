package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;

import app.GlideRequest;
import app.databinding.ItemPhotoViewBinding;

public class PhotoViewHolder extends BindingViewHolder  {



    public PhotoViewHolder(@NonNull View itemView) {
        super(ItemPhotoViewBinding.bind(itemView));
    }


    /**
     * The item must be a String URL; any other type throws ClassCastException.
     */
    @Override
    public void bind(@NonNull Object item) {
        String url = (String) item;
        RequestBuilder request = g.z.z.A0(itemView)
                .asDrawable();
        request.load(url);
        ((GlideRequest) request).into(((ItemPhotoViewBinding) binding).photoView);

    }
}
