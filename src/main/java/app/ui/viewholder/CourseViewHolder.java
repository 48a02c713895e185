package app.ui.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.tharapa.R;
import app.databinding.CourseItemBinding;
import app.media.util.Debouncer;
import app.media.util.Throttle;
import app.model.response.Course;
import app.ui.adapter.CourseAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.Locale;

/**
 * Row for one course. Clicks on the row and on its delete icon both go to the listener passed in
 * here.
 */
public class CourseViewHolder extends BindingViewHolder {

    public final AnimationDrawable gradientDrawable;
    public final Debouncer fadeInAnimation;
    public final Throttle slideAnimation;
    public final CourseAdapter.CourseListener callback;

    public CourseViewHolder(View view, CourseAdapter.CourseListener callback) {
        super(CourseItemBinding.bind(view));
        this.callback = callback;
        fadeInAnimation = new Debouncer(300L);
        slideAnimation = new Throttle(900L);
        // One gradient per holder, started once and handed to every image request in bind, so
        // recycled rows reuse it.
        gradientDrawable = (AnimationDrawable) ContextCompat.getDrawable(view.getContext(),
                R.drawable.gradient_list);
        gradientDrawable.setEnterFadeDuration(300);
        gradientDrawable.setExitFadeDuration(300);
        gradientDrawable.start();

        view.setOnClickListener(new CourseEnrollClickListener(this, callback));

        ((CourseItemBinding) binding).ivDelete.setOnClickListener(new CourseDeleteClickListener(this, callback));

    }

    @Override
    public void bind(Object data) {
        Course course = (Course) data;

        // Always loads the first image, so an empty image list throws here.
        g.z.z.z0(itemView.getContext())
                .load(course.getImages().get(0))
                .placeholder(gradientDrawable)
                .error(R.drawable.ic_broken_image_black_24dp)
                .transition(DrawableTransitionOptions.withCrossFade())
                .Y()
                .into(((CourseItemBinding) binding).imgPage);
        ((CourseItemBinding) binding).txtCourseName.setText(course.getTitle());
        ((CourseItemBinding) binding).txtDuration.setText(course.getDuration());
        ((CourseItemBinding) binding).tvClassTime.setText(course.getClassTime());

        // Keeps only the text before the first space, e.g. "A B" shows as "A". A null value or one
        // without a space is shown as is.
        if (course.getStartingDate() != null && course.getStartingDate().contains(" "))
            ((CourseItemBinding) binding).tvStartDate.setText(course.getStartingDate().split(" ")[0]);
        else
            ((CourseItemBinding) binding).tvStartDate.setText(course.getStartingDate());
        String price;
        // MMK is shown whole with grouping, e.g. 150000.0 → "150,000 MMK". The int cast drops any
        // fraction. Other currencies keep two decimals, e.g. "1,250.50 USD".
        if (course.getCurrency().equals("MMK"))
            price = String.format(Locale.US, "%,d %s", (int) course.getFees(), course.getCurrency());
        else
            price = String.format(Locale.US, "%,.2f %s", course.getFees(), course.getCurrency());

        ((CourseItemBinding) binding).tvPrice.setText(price);
        ((CourseItemBinding) binding).switchEnroll.setOnCheckedChangeListener(null);
        ((CourseItemBinding) binding).switchEnroll.setChecked(course.getAllowEnroll() == 1);
        ((CourseItemBinding) binding).switchEnroll.setOnCheckedChangeListener(new AllowEnrollCheckListener(this, course));

    }
}
