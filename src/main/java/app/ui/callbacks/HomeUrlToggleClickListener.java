/*
 * Toggles the home screen's URL field between viewing and editing. A click first makes the field
 * and its base URL label visible. If the field already has focus, editing ends and the last path
 * segment of the view model's errorMessage2 value is submitted as a SetWebsiteRequest. Otherwise
 * editing starts with the cursor at the end and the keyboard shown. The view model's LiveData
 * carry the state from one click to the next.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.transition.TransitionManager;

import app.databinding.HomeFragmentBinding;
import app.request.SetWebsiteRequest;
import app.viewmodel.WebsiteViewModel;

import com.bit.tharapa.ui.fragment.HomeFragment;

import java.util.List;
import java.util.Objects;

public final class HomeUrlToggleClickListener implements View.OnClickListener {
   public final HomeFragment homeFragment;

   public HomeUrlToggleClickListener(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.homeFragment;
      HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
      EditText edUrl = binding.edUrl;
      // Reveal the URL field the first time it is toggled
      if (edUrl.getVisibility() != View.VISIBLE) {
         TransitionManager.beginDelayedTransition(binding.root, new androidx.transition.ChangeBounds());
         edUrl.setVisibility(View.VISIBLE);
         binding.tvBaseUrl.setVisibility(View.VISIBLE);
      }
      if (edUrl.hasFocus()) {
         // Leaving edit mode: submit the last path segment as the website name
         app.util.ViewUtils.hideKeyboard(fragment.requireActivity(), edUrl);
         edUrl.clearFocus();
         app.util.ViewUtils.setEditable(edUrl, false);
         WebsiteViewModel viewModel = fragment.getViewModel();
         // The text to submit is read from errorMessage2, not from the EditText.
         String url = viewModel.errorMessage2.getValue();
         String lastSegment;
         if (url == null) {
            lastSegment = null;
         } else {
            // Kotlin split with limit 0 keeps empty pieces, so "shop/abc" gives "abc" but "shop/"
            // gives an empty last segment.
            List list = kotlin.text.StringsKt.split(url, new String[]{"/"}, false, 0);
            lastSegment = (String) (list.isEmpty() ? null : list.get(list.size() - 1));
         }
         // An empty or missing segment sends no request: errorMessage2 is cleared and websiteUrl
         // is copied into websiteUrlResult.
         if (TextUtils.isEmpty(lastSegment)) {
            viewModel.errorMessage2.setValue(null);
            viewModel.websiteUrlResult.setValue(viewModel.websiteUrl.getValue());
         } else if (!Objects.equals(viewModel.errorMessage2.getValue(), viewModel.websiteUrl.getValue())) {
            // A request is sent only when the whole value differs from the stored websiteUrl, so
            // an unchanged value sends nothing.
            androidx.lifecycle.MutableLiveData<SetWebsiteRequest> setWebsiteRequest = viewModel.websiteUpdates;
            // ownerId is sent as the request's page id.
            long pageId = viewModel.ownerId;
            setWebsiteRequest.setValue(new SetWebsiteRequest(lastSegment, pageId));
         }
      } else {
         app.util.ViewUtils.setEditable(edUrl, true);
         edUrl.requestFocus();
         Editable text = edUrl.getText();
         // The cursor moves only for non-empty text, e.g. a length of 12 places it after the
         // twelfth character.
         if (text != null) {
            int length = text.length();
            if (length > 0) {
               edUrl.setSelection(length);
            }
         }
         // The keyboard is requested after requestFocus, so it opens for this field.
         app.util.ViewUtils.showKeyboard(fragment.requireActivity(), edUrl, false);
      }
   }
}
