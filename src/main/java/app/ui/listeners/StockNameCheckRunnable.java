/*
 * Runnable that checks a typed stock name against existing names and updates the field's end icon.
 * Empty text or a name that is already taken resets the dropdown icon. A unique name shows an add
 * icon and, when the field's tag is a View, tags that view CREATE.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bit.tharapa.R;
import com.bit.tharapa.ui.activity.StockFormActivity;

import java.util.List;
import java.util.Objects;

import me.myatminsoe.mdetect.MDetect;

public final class StockNameCheckRunnable implements Runnable {
    public final StockFormActivity.NameWatcher holder;
    public final CharSequence name;
    public final AutoCompleteTextView field;
    /**
     * The names that isNameUnique compares against.
     */
    public final List names;

    public StockNameCheckRunnable
            (StockFormActivity.NameWatcher holder, CharSequence name, AutoCompleteTextView field, List names) {
        this.holder = holder;
        this.name = name;
        this.field = field;
        this.names = names;
    }

    @Override public final void run() {
        StockFormActivity.NameWatcher holder = this.holder;
        CharSequence name = this.name;
        AutoCompleteTextView field = this.field;
        List names = this.names;

        Objects.requireNonNull(holder);
        // TextUtils.isEmpty treats null and "" alike. Both reset the icon without running the
        // uniqueness check.
        if (TextUtils.isEmpty(name))
            holder.activity.resetDropDownIcon(field);

        else {
            StockFormActivity activity = holder.activity;
            // Uniqueness is checked on the converted text from MDetect.getUnicodeText, not on the raw input.
            String convertedName = MDetect.getUnicodeText(name.toString());
            // False means the converted name matches an existing one, so the add icon is not
            // offered.
            boolean isNameUnique =
                    activity.isNameUnique(names, convertedName);

            if (!isNameUnique)
                holder.activity.resetDropDownIcon(field);
            else {
                Objects.requireNonNull(holder.activity);
                // The relative setter places the add icon in the end slot, and the zeros clear the
                // start, top and bottom slots.
                field.setCompoundDrawablesRelativeWithIntrinsicBounds
                        (0, 0, R.drawable.ic_add_circle_black_24dp, 0);

                // Fields whose tag is not a View skip the tagging step but still keep the add
                // icon.
                if (field.getTag() instanceof View)
                    ((View) field.getTag()).setTag
                            (StockFormActivity.ViewTagType.CREATE);

            }
        }
    }
}
