/*
 * Holds the RelativeLayout root of the related-question item layout and the single checkbox inside
 * it. inflate builds the tree from R.layout.item_related_question and passes it to bind, which
 * finds cb_select by id or throws naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemRelatedQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCheckBox cbSelect;

    /**
     * Only stores the two references; bind has already checked the checkbox for null.
     */
    private ItemRelatedQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCheckBox cbSelect) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With false, a parent only supplies layout
     * params and the returned root stays detached.
     */
    @NonNull
    public static ItemRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_related_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the error path can report only cb_select. A root that is not a
     * RelativeLayout throws ClassCastException at the constructor call instead.
     */
    @NonNull
    public static ItemRelatedQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.cb_select;
            MaterialCheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            return new ItemRelatedQuestionBinding((RelativeLayout) rootView, cbSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
