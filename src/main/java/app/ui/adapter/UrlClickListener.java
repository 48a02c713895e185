package app.ui.adapter;

import android.view.View;

import java.util.Objects;

import app.media.util.FacebookLinks;

public final class UrlClickListener implements View.OnClickListener {
    public final BroadcastListAdapter.CustomBroadcastHolder holder;
    public final View view;

    public UrlClickListener(BroadcastListAdapter.CustomBroadcastHolder customBroadcastHolder, View view) {
        this.holder = customBroadcastHolder;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        BroadcastListAdapter.CustomBroadcastHolder self = this.holder;
        View itemView = this.view;
        Objects.requireNonNull(self);
        // The URL comes from the item at the position getAdapterPosition() returns when clicked; getCustom() must
        // be non-null or this throws.
        FacebookLinks.openFacebookLink(itemView.getContext(), BroadcastListAdapter.getItemAt(self.adapter, self.getAdapterPosition()).getCustom().getUrl());
    }
}
