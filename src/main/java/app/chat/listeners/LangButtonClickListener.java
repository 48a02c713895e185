/*
 * Shared LangChooseListener whose onLangChoose ignores the chosen button, so giving INSTANCE to
 * the adapter discards language choices.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.model.LangChooseButton;

import chat.adapter.ChatAdapter;

public final class LangButtonClickListener implements ChatAdapter.LangChooseListener {
    public static final LangButtonClickListener INSTANCE = new LangButtonClickListener();

    public LangButtonClickListener() {
    }

    @Override
    public final void onLangChoose(LangChooseButton it) {
    }
}
