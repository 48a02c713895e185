/*
 * Builds the navigation drawer header. It inflates its layout, fills in the name and avatar from
 * default shared preferences and shows a fixed version label. The close button is routed through
 * DelegatingClickListener to whatever listener setOnCloseClickListener last stored.
 */
package app.ui.businessinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bit.tharapa.R;

import app.ui.AlertDialogThemeProvider;
import app.ui.DialogFactory;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

public class NavHeaderView extends LinearLayout implements AlertDialogThemeProvider {
    public View.OnClickListener closeClickListener;

    public NavHeaderView(Context context) {
        // The view's own context is wrapped in the platform Theme, while the layout below is
        // inflated from the caller's context.
        super(new ContextThemeWrapper(context, android.R.style.Theme), null, 0);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        setGravity(Gravity.BOTTOM);
        // 8 dp of top padding, converted to pixels.
        setPadding(0, app.util.ViewUtils.convertDpToPixel(8), 0, 0);
        LayoutInflater.from(context).inflate(R.layout.nav_header_drawer_layout, this);
        ImageView imageView = findViewById(R.id.imageView);
        TextView textView = findViewById(R.id.tvName);
        ImageView closeButton = findViewById(R.id.iv_close);
        // Preferences are read through the Activity found by getActivity, which can be null.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing name gives null, and the TextView shows empty text.
        String name = pref.getString("USER_NAME", null);
        textView.setText(name);
        final String userProfileUrl = pref.getString("USER_PROFILE_URL", "");
        app.GlideApp.with(getContext())
                .load(userProfileUrl)
                .error(R.mipmap.tharapa)
                .into(imageView);
        closeButton.setOnClickListener(new DelegatingClickListener(this));
        TextView textView2 = findViewById(R.id.tvVersion);
        textView2.setText(String.format("v%s", "1.7.8"));
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. The ContextThemeWrapper made in the
     * constructor wraps the caller's context, so an Activity passed in is found after one unwrap.
     * If the chain ends in a context that is neither an Activity nor a wrapper, the result is
     * null.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (true) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.closeClickListener = listener;
    }


    /**
     * Dialog builders come from DialogFactory, with this view as the theme provider.
     */
    @Override
    public androidx.appcompat.app.AlertDialog.Builder createDialogBuilder(Context context) {
        return DialogFactory.createAlertDialog(this, context);
    }
}
