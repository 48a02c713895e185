/*
 * Binds the views of the view_menu_sheet layout: a LinearLayout root that holds a button holder, a
 * RecyclerView and a MyEditText. bind looks up those three children by ID and throws a
 * NullPointerException naming the first missing one. The menuSheet field is the root view itself,
 * so it is never looked up and cannot be missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.util.MyEditText;

public final class MenuSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonVerticalHolder;

  @NonNull
  public final RecyclerView menuRecycler;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout menuSheet;

  @NonNull
  public final MyEditText sheetMessage;

  private MenuSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonVerticalHolder, @NonNull RecyclerView menuRecycler,
      @NonNull LinearLayout menuSheet, @NonNull MyEditText sheetMessage) {
    this.rootView = rootView;
    this.buttonVerticalHolder = buttonVerticalHolder;
    this.menuRecycler = menuRecycler;
    this.menuSheet = menuSheet;
    this.sheetMessage = sheetMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the LinearLayout root; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonVerticalHolder;
      LinearLayout buttonVerticalHolder = rootView.findViewById(id);
      if (buttonVerticalHolder == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = rootView.findViewById(id);
      if (menuRecycler == null) {
        break missingId;
      }

      // Because the root is taken directly, this field needs no null check and no update to id; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout menuSheet = (LinearLayout) rootView;

      id = R.id.sheetMessage;
      MyEditText sheetMessage = rootView.findViewById(id);
      if (sheetMessage == null) {
        break missingId;
      }

      return new MenuSheetBinding((LinearLayout) rootView, buttonVerticalHolder, menuRecycler,
          menuSheet, sheetMessage);
    }
    // Reports the last ID assigned before the break; for example, when only sheetMessage is
    // absent, the message carries R.id.sheetMessage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
