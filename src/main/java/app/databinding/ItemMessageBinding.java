/*
 * Abstract base for the item_message data binding: it holds the text holder and the optional name
 * view, and offers static inflate and bind entry points. The non-deprecated overloads pass a null
 * binding component to the deprecated ones. Those call ViewDataBinding to inflate or bind
 * R.layout.item_message and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bit.tharapa.R;

public abstract class ItemMessageBinding extends ViewDataBinding {

    /**
     * Because name is marked nullable, callers must check it before use.
     */
    @Nullable
    public final TextView name;
    @NonNull
    public final LinearLayout textHolder;

    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , LinearLayout textHolder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.textHolder = textHolder;
    }

    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
           return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
           // This overload goes through the two-argument deprecated overload with no parent and no
           // attachment.
           return inflate(inflater, null);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
           return bind(view, null);
    }

    //bindings with bindingComponent
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view passed in must come from the item_message
        // layout.
        return (ItemMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_message);
    }
}
