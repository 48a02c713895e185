/*
 * Shared LangChooseListener that does nothing when a language button is chosen; INSTANCE can be
 * passed wherever a choice should be ignored.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.model.LangChooseButton;

import chat.adapter.ChatAdapter;

public final class LangButtonSelectListener implements ChatAdapter.LangChooseListener {
    public static final LangButtonSelectListener INSTANCE = new LangButtonSelectListener();

    public LangButtonSelectListener() {
    }

    @Override
    public final void onLangChoose(LangChooseButton it) {
    }
}
