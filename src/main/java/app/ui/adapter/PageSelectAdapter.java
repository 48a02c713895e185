package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.tharapa.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;

import app.media.util.Throttle;
import app.model.response.FbPage;

/**
 * FB 페이지 목록을 보여주어 선택하게 한다.
 */
public class PageSelectAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final ArrayList<FbPage> pages;
  public FbPage selectedPage;
  public final Throttle throttle;
  /**
   * NORMAL hides the radio buttons. SELECTION shows them with the selected page checked.
   */
  public enum Mode {NORMAL, SELECTION}
  public Mode mode = Mode.NORMAL;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_select_new, parent, false);
    PageViewHolder pageViewHolder = new PageViewHolder(view);
    // The click listener is attached once per created view, not on every bind.
    view.setOnClickListener(new ListItemClickListener(this, pageViewHolder));
    return pageViewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PageViewHolder viewHolder = (PageViewHolder) holder;
    FbPage page = pages.get(position);
    if (mode == Mode.NORMAL) {
      viewHolder.radioButton.setVisibility(View.GONE);
    } else if (mode == Mode.SELECTION) {
      viewHolder.radioButton.setVisibility(View.VISIBLE);
      // In SELECTION mode selectedPage must be set, and pages are compared by id rather than by
      // identity.
      viewHolder.radioButton.setChecked((page.getId().equals(selectedPage.getId())));
    }

    g.z.z.z0(context)
            .load(page.getPicture().getData().getUrl())
            .error(R.mipmap.tharapa)
            .placeholder(R.mipmap.tharapa)
            .into(viewHolder.image);

    viewHolder.nameText.setText(page.getName());
  }

  @Override
  public int getItemCount() {
    return pages.size();
  }

  /**
   * Starts in NORMAL mode.
   */
  public PageSelectAdapter(Context context, ArrayList<FbPage> pages) {
    this.context = context;
    this.pages = pages;
    this.mode = Mode.NORMAL;
    throttle = new Throttle(1000);
  }

  public PageSelectAdapter(Context context, ArrayList<FbPage> pages, Mode mode) {
    this.context = context;
    this.pages = pages;
    this.mode = mode;
    throttle = new Throttle(1000);
  }

  /**
   * Child views are looked up once when the holder is created.
   */
  public static class PageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView nameText;
    public MaterialRadioButton radioButton;

    public PageViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.img_page);
      nameText = view.findViewById(R.id.txt_page_name);
      radioButton = view.findViewById(R.id.rdo_select);
    }
  }
}
