/*
 * Shared LangChooseListener that does nothing on onLangChoose; use INSTANCE where the adapter
 * needs a listener but choices need no handling.
 */
package app.chat.listeners;

import com.bit.tharapa.chat.model.LangChooseButton;

import chat.adapter.ChatAdapter;

public final class LangChooseNoOpListener implements ChatAdapter.LangChooseListener {
    public static final LangChooseNoOpListener INSTANCE = new LangChooseNoOpListener();

    public LangChooseNoOpListener() {
    }

    @Override
    public final void onLangChoose(LangChooseButton it) {
    }
}
