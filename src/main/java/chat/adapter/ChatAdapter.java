/*
 * Feeds a RecyclerView of chat messages by turning each Chat into one of eight holder kinds.
 * getItemViewType maps a chat to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder picks its branch by the holder's class, often styling margins and backgrounds
 * from the neighbouring chats. Clicks go to small listener classes that keep this adapter and read
 * its public langChooseListener and callback fields at click time. Video items share one-element
 * flag arrays among their playback, prepared, buffering and completion listeners. setChats
 * replaces the whole list and redraws every row.
 */
package chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemContentBinding;

import com.bit.tharapa.R;
import com.bit.tharapa.chat.model.Chat;
import com.bit.tharapa.chat.model.LangChooseButton;
import com.bit.tharapa.chat.model.LangChooseContent;
import com.bit.tharapa.chat.model.ProductButton;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to resolve drawables, start Glide loads and build the nested product adapters and
     * layout managers.
     */
    public Context context;
    /**
     * Avatar for received text rows; a null or empty value skips the Glide load for that row.
     */
    public String userIconUrl;
    /**
     * Read by SendDisableListener, which casts it to MessageSendCallback; while it is null, those
     * clicks do nothing.
     */
    public ChatCallback callback;
    /**
     * Receives clicks from the three language buttons; while null those clicks are ignored.
     */
    public ChatAdapter.LangChooseListener langChooseListener;
    /**
     * Backing list, indexed directly by adapter position; it starts empty until setChats supplies
     * the caller's list.
     */
    public List<Chat> chats;
    public LangChooseContent langChooseContent;

    /**
     * Starts with an empty list, so the adapter can be attached before any data arrives.
     */
    public ChatAdapter(Context context, String url) {
        chats = new ArrayList<>();
        new ArrayList<>();
        langChooseContent = null;
        new ArrayList<>();
        this.context = context;
        userIconUrl = url;
    }
    /**
     * Sets all four margins in pixels and requests a new layout so they take effect. A view whose
     * layout params are not MarginLayoutParams is left unchanged.
     */
    public static void setViewMargins(View view, final int left, final int top, final int right, final int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams )    {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams ) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    @Override
    public final int getItemCount()    {
        return chats.size();
    }
    /**
     * Product type is checked first, then a language choice message, then the shop flag, so a chat
     * with both a product type and a language message gets the product type.
     */
    @Override
    public final int getItemViewType(int position)  {
        // product messages use their product type offset by 10 as view type
        if (chats.get(position).getProductType() > 0)  {
            // For example, product type 4 gives 14 and 13 gives 23; a sum that onCreateViewHolder
            // does not list, such as 3 giving 13, gets the language choice layout.
            return 10 + chats.get(position).getProductType();
        }
        else  {
            if (null != chats.get(position).getLangChooseMessage())   {
                // Side effect: the adapter-wide content is whichever language message was last
                // queried. The title holder bind reads its own chat's content instead.
                langChooseContent = chats.get(position).getLangChooseMessage().getContent();
                return 3;
            }
            else  {
                // Only an isShop of exactly 1 gives type 1; 0 or any other value gives type 0.
                return chats.get(position).getIsShop() == 1 ? 1 : 0;
            }
        }
    }
    /**
     * Branches are chosen by holder class rather than view type. The branches call get(0) on a
     * chat's contents and buttons, so those lists must be non-empty wherever they are read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int location)   {
        final Chat chat = chats.get(location);
        if (viewHolder instanceof ImageItemHolder)    {
            // Items from position 1 on are styled by their neighbours; position 0 takes the
            // else branch.
            if (chats.size() > 1 && location > 0)  {
                // Stays null for the last row, which turns off the margin rules that look at the
                // next chat.
                Chat chatNext = null;
                if (chats.size() > (location + 1))  {
                    chatNext = chats.get(location + 1);
                }
                final Chat chatPrevious = chats.get(location - 1);
                // After a shop chat the avatar shows with the received bubble; if that chat
                // carried contents the margins are zeroed, otherwise a following chat with text
                // adds a 30 pixel bottom margin.
                if (chatPrevious.getIsShop() == 1)  {
                    if (chatPrevious.getContents().size() > 0)   {
                        setViewMargins(((ImageItemHolder)viewHolder).binding.root, 0, 0, 0, 0);
                    }
                    else if (null != chatNext && !TextUtils.isEmpty(chatNext.getMessage()))  {
                        setViewMargins(((ImageItemHolder)viewHolder).binding.root, 0, 0, 0, 30);
                    }
                    ((ImageItemHolder)viewHolder).binding.userIcon.setVisibility(View.VISIBLE);
                    ((ImageItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.received_message_bg));
                }
                else  {
                    // After a non-shop chat the avatar is hidden and the centre bubble is used; a
                    // following chat with text adds a 30 pixel top margin.
                    if (null != chatNext && !TextUtils.isEmpty(chatNext.getMessage()))  {
                        setViewMargins(((ImageItemHolder)viewHolder).binding.root, 0, 30, 0, 0);
                    }
                    ((ImageItemHolder)viewHolder).binding.userIcon.setVisibility(View.GONE);
                    ((ImageItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.received_center_message_bg));
                }
            }
            else  {
                // At position 0 only non-shop items are restyled, and they get the 30 pixel
                // bottom margin.
                if (chat.getIsShop() == 0)  {
                    if (location == 0)   {
                        setViewMargins(((ImageItemHolder)viewHolder).binding.root, 0, 0, 0, 30);
                    }
                    ((ImageItemHolder)viewHolder).binding.userIcon.setVisibility(View.VISIBLE);
                    ((ImageItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.received_message_bg));
                }
            }
            // TextUtils.isEmpty also covers null, so no request is made when no URL was given.
            if (!TextUtils.isEmpty(userIconUrl))    {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).load(userIconUrl).into(((ImageItemHolder)viewHolder).binding.userIcon);
            }
            ((ImageItemHolder)viewHolder).binding.icon.setClipToOutline(true);
            ((ImageItemHolder)viewHolder).binding.name.setText(chat.getMessage());
        }
        else if (viewHolder instanceof SpecialItemHolder)   {
            // A new ProductListAdapter is built on every bind, so no product list state carries
            // over when this holder is recycled.
            final ItemContentBinding binding = ((SpecialItemHolder)viewHolder).binding;
            // Orientation 0 is horizontal, and the final true reverses the layout, so items are
            // placed starting from the end of the row.
            binding.recycler.setLayoutManager(new LinearLayoutManager(context, 0, true));
            final ProductListAdapter productListAdapter = new ProductListAdapter(context);
            binding.recycler.setAdapter(productListAdapter);
            // With no contents, products are not set here and the holder margins are not touched;
            // only the listener is attached.
            if (chat.getContents().size() > 0)    {
                // A single item gets 36 pixel top and bottom margins, a list gets 4; both keep an
                // 86 pixel right margin.
                if (chat.isSingleItem())  {
                    setViewMargins(((SpecialItemHolder)viewHolder).binding.holder, 0, 36, 86, 36);
                }
                else  {
                    setViewMargins(((SpecialItemHolder)viewHolder).binding.holder, 0, 4, 86, 4);
                }
                productListAdapter.products = chat.getContents();
                productListAdapter.singleItem = chat.isSingleItem();
                // The list was assigned to a field directly, so the nested adapter must be told to
                // redraw.
                productListAdapter.notifyDataSetChanged();
            }
            // The ProductCard button listeners cast this listener to AdapterCallback, so another
            // implementation here would make their clicks throw.
            productListAdapter.listener = new AdapterCallback(this);
        }
        else if (viewHolder instanceof FooterItemHolder)  {
            // From position 1 on, the previous chat picks the background: the centre rectangle
            // after a shop chat, the plain rectangle otherwise, with 36 pixel side margins either
            // way.
            if (chats.size() > 1 && location > 0)  {
                if (chats.get(location - 1).getIsShop() == 1)  {
                    ((FooterItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.rect_center_message_bg));
                }
                else  {
                    ((FooterItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.rect_message_bg));
                }
                setViewMargins(((FooterItemHolder)viewHolder).binding.textHolder, 36, 0, 36, 0);
            }
            else  {
                // Only reached at position 0, since any later position implies at least two chats;
                // a shop chat there ends with margins 36, 6, 36 and 20, and a non-shop chat is not
                // restyled.
                if (chat.getIsShop() == 1)  {
                    setViewMargins(((FooterItemHolder)viewHolder).binding.textHolder, 36, 0, 36, 0);
                    if (location == 0)   {
                        setViewMargins(((FooterItemHolder)viewHolder).binding.textHolder, 36, 6, 36, 20);
                    }
                    ((FooterItemHolder)viewHolder).binding.textHolder.setBackground(context.getDrawable(R.drawable.rect_message_bg));
                }
            }
            ((FooterItemHolder)viewHolder).binding.name.setText(chat.getMessage());
        }
        else if (viewHolder instanceof ProductItemHolder)  {
            ((ProductItemHolder)viewHolder).binding.title.setText(chat.getContents().get(0).getText());
            // The title and button come from the first content entry; when its buttons are null,
            // the margins, background, icon and button visibility are not set.
            if (null != chat.getContents().get(0).getButtons())  {
                final ProductButton productButton = chat.getContents().get(0).getButtons().get(0);
                // A single item gets the rounded background, the icon and 36 pixel top and bottom
                // margins; in a list the bottom margin is 0 and the icon is hidden.
                if (chat.isSingleItem())   {
                    setViewMargins(((ProductItemHolder)viewHolder).binding.root, 0, 36, 86, 36);
                    ((ProductItemHolder)viewHolder).binding.holder.setBackground(context.getDrawable(R.drawable.rounded_bg_view));
                    ((ProductItemHolder)viewHolder).binding.icon.setVisibility(View.VISIBLE);
                }
                else  {
                    setViewMargins(((ProductItemHolder)viewHolder).binding.root, 0, 36, 86, 0);
                    ((ProductItemHolder)viewHolder).binding.holder.setBackground(context.getDrawable(R.drawable.welcome_bg_view));
                    ((ProductItemHolder)viewHolder).binding.icon.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(productButton.getTitle()))    {
                    ((ProductItemHolder)viewHolder).binding.button.setVisibility(View.VISIBLE);
                    ((ProductItemHolder)viewHolder).binding.buttonTitle.setText(productButton.getTitle());
                    ((ProductItemHolder)viewHolder).binding.button.setOnClickListener(new ProductButtonListener(this, productButton));
                }
                else  {
                    ((ProductItemHolder)viewHolder).binding.button.setVisibility(View.GONE);
                }
            }
        }
        else if (viewHolder instanceof ButtonItemHolder) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(chat.getContents().get(0).getUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(((ButtonItemHolder)viewHolder).binding.image);
            // Single items use the singleRoundedCorners shape and the single bottom background
            // with 36 pixel vertical margins; list items use roundedCorners with no vertical
            // margin. Both keep an 86 pixel right margin.
            if (chat.isSingleItem())   {
                setViewMargins(((ButtonItemHolder)viewHolder).binding.holder, 0, 36, 86, 36);
                final com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = com.google.android.material.shape.ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay, R.style.singleRoundedCorners).build();
                final com.google.android.material.shape.MaterialShapeDrawable shapeDrawable = new com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel);
                ((ButtonItemHolder)viewHolder).binding.image.setBackground(shapeDrawable);
                ((ButtonItemHolder)viewHolder).binding.bottomHolder.setBackground(context.getDrawable(R.drawable.bottom_round_corner_single));
            }
            else  {
                setViewMargins(((ButtonItemHolder)viewHolder).binding.holder, 0, 0, 86, 0);
                final com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = com.google.android.material.shape.ShapeAppearanceModel.builder(context, R.style.ShapeAppearanceOverlay, R.style.roundedCorners).build();
                final com.google.android.material.shape.MaterialShapeDrawable shapeDrawable = new com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel);
                ((ButtonItemHolder)viewHolder).binding.image.setBackground(shapeDrawable);
                ((ButtonItemHolder)viewHolder).binding.bottomHolder.setBackground(context.getDrawable(R.drawable.bottom_round_corner));
            }
            // Only the first button of the first content is used; a non-empty title shows the
            // button row and sends clicks to ShopButtonListener.
            if (null != chat.getContents().get(0).getButtons())  {
                final ProductButton productButton = chat.getContents().get(0).getButtons().get(0);
                if (!TextUtils.isEmpty(productButton.getTitle()))    {
                    ((ButtonItemHolder)viewHolder).binding.buttonVerticalHolder.setVisibility(View.VISIBLE);
                    ((ButtonItemHolder)viewHolder).binding.buttonTitle.setText(productButton.getTitle());
                    ((ButtonItemHolder)viewHolder).binding.button.setOnClickListener(new ShopButtonListener(this, productButton));
                }
                else  {
                    ((ButtonItemHolder)viewHolder).binding.buttonVerticalHolder.setVisibility(View.GONE);
                }
            }
        }
        else if (viewHolder instanceof StatusItemHolder)  {
            // Single items get 36 pixels above and below, list items 4 above and 36 below.
            if (chat.isSingleItem())   {
                setViewMargins(((StatusItemHolder)viewHolder).binding.holder, 0, 36, 86, 36);
            }
            else  {
                setViewMargins(((StatusItemHolder)viewHolder).binding.holder, 0, 4, 86, 36);
            }
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(chat.getContents().get(0).getUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(((StatusItemHolder)viewHolder).binding.thumb);
            ((StatusItemHolder)viewHolder).binding.video.setKeepScreenOn(true);
            // One-element arrays give the listeners built below a shared, mutable flag. A new pair
            // is made on every bind, so rebinding starts as not playing and not prepared.
            final boolean[] playing = new boolean[1];
            playing[0] = false;
            // prepared passes through VideoPlaybackListener and VideoPreparedListener to
            // VideoBufferingListener, which sets it at 100 percent buffering; playing is flipped
            // by clicks and cleared by VideoCompletionListener.
            final boolean[] prepared = new boolean[1];
            prepared[0] = false;
            ((StatusItemHolder)viewHolder).binding.playback.setImageResource(R.drawable.play);
            ((StatusItemHolder)viewHolder).binding.videoHolder.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            ((StatusItemHolder)viewHolder).binding.videoHolder.setClipToOutline(true);
            ((StatusItemHolder)viewHolder).binding.video.setVideoURI(Uri.parse(chat.getContents().get(0).getUrl()));
            ((StatusItemHolder)viewHolder).binding.video.requestFocus();
            ((StatusItemHolder)viewHolder).binding.click.setOnClickListener(new VideoPlaybackListener(this, playing, viewHolder, prepared));
            ((StatusItemHolder)viewHolder).binding.video.setOnCompletionListener(new VideoCompletionListener(playing, viewHolder));
        }
        else if (viewHolder instanceof ActionItemHolder)  {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().load(chat.getContents().get(0).getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(((ActionItemHolder)viewHolder).binding.image);
            ((ActionItemHolder)viewHolder).binding.title.setText(chat.getContents().get(0).getTitle());
            // The button title and its click, which disables sending, both come from the first
            // button of the first content; null buttons skip both.
            if (null != chat.getContents().get(0).getButtons())  {
                final ProductButton productButton = chat.getContents().get(0).getButtons().get(0);
                ((ActionItemHolder)viewHolder).binding.buttonTitle.setText(productButton.getTitle());
                ((ActionItemHolder)viewHolder).binding.button.setOnClickListener(new SendDisableListener(this, productButton));
            }
        }
        else  {
            // Reached by type 3 and any type that onCreateViewHolder does not list. It uses this
            // chat's own language choice content.
            final LangChooseContent langChooseContent = null != chat.getLangChooseMessage() ? chat.getLangChooseMessage().getContent() : null;
            // All three buttons are hidden first, so a recycled holder shows only buttons that
            // this message supplies.
            if (null != langChooseContent) {
                setViewMargins(((TitleItemHolder) viewHolder).binding.holder, 0, 36, 86, 36);
                ((TitleItemHolder) viewHolder).binding.languageTitle.setText(langChooseContent.getText());
                ((TitleItemHolder) viewHolder).binding.buttonOne.setVisibility(View.GONE);
                ((TitleItemHolder) viewHolder).binding.buttonTwo.setVisibility(View.GONE);
                ((TitleItemHolder) viewHolder).binding.buttonThree.setVisibility(View.GONE);
                if (langChooseContent.getButtons().size() > 0)    {
                    // Only the first three buttons are shown; more are ignored, and a null entry
                    // leaves its slot hidden.
                    for (int i =0; i < langChooseContent.getButtons().size(); i++)   {
                        if (null != langChooseContent.getButtons().get(i))  {
                            final LangChooseButton productButton = langChooseContent.getButtons().get(i);
                            // Each slot has its own listener class, but all three pass the chosen
                            // button to langChooseListener.
                            if (i == 0)  {
                                ((TitleItemHolder) viewHolder).binding.buttonOne.setVisibility(View.VISIBLE);
                                ((TitleItemHolder) viewHolder).binding.firstTitle.setText(productButton.getTitle());
                                ((TitleItemHolder) viewHolder).binding.buttonOne.setOnClickListener(new LangOneClickListener(this, productButton));
                            }
                            else if (i == 1)  {
                                ((TitleItemHolder) viewHolder).binding.buttonTwo.setVisibility(View.VISIBLE);
                                ((TitleItemHolder) viewHolder).binding.secondTitle.setText(productButton.getTitle());
                                ((TitleItemHolder) viewHolder).binding.buttonTwo.setOnClickListener(new LangTwoClickListener(this, productButton));
                            }
                            else if (i == 2)  {
                                ((TitleItemHolder) viewHolder).binding.buttonThree.setVisibility(View.VISIBLE);
                                ((TitleItemHolder) viewHolder).binding.thirdTitle.setText(productButton.getTitle());
                                ((TitleItemHolder) viewHolder).binding.buttonThree.setOnClickListener(new LangThreeClickListener(this, productButton));
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * View types 0, 1, 11, 12, 14, 16, 17 and 23 get their own layouts; every other type,
     * including 3, gets the language choice layout. attachToRoot is false because the RecyclerView
     * adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)    {
        if (viewType == 0)   {
            final View itemView = ((LayoutInflater)viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_received_message, viewGroup, false);
            return new ImageItemHolder(itemView);
        }
        else if (viewType == 1)   {
            final View itemView = ((LayoutInflater)viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_message, viewGroup, false);
            return new FooterItemHolder(itemView);
        }
        else if (viewType == 16 || viewType == 17)  {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_content, viewGroup, false);
            return new SpecialItemHolder(itemView);
        }
        else if (viewType == 11) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_welcome_message, viewGroup, false);
            return new ProductItemHolder(itemView);
        }
        else if (viewType == 12) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_2, viewGroup, false);
            return new ButtonItemHolder(itemView);
        }
        else if (viewType == 14) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_4, viewGroup, false);
            return new StatusItemHolder(itemView);
        }
        else if (viewType == 23) {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type_13, viewGroup, false);
            return new ActionItemHolder(itemView);
        }
        else  {
            final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_choose, viewGroup, false);
            return new TitleItemHolder(itemView);
        }
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes to it appear only after another
     * notify call. notifyDataSetChanged rebinds every row, which also rebuilds the nested adapters
     * and resets video flags.
     */
    public final void setChats(final List<Chat> chats)    {
        this.chats = chats;
        notifyDataSetChanged();
    }
    /**
     * Has no methods; SendDisableListener expects the stored instance to be a MessageSendCallback.
     */
    public interface ChatCallback  {
    }
    /**
     * Called with the chosen button from whichever language slot was clicked.
     */
    public interface LangChooseListener {
        void onLangChoose(final LangChooseButton n);
    }
}
