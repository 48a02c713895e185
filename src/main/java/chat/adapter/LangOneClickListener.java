/*
 * Forwards the first language button to the chat adapter's language listener on click. The
 * listener is read at click time, so one assigned after binding still receives it.
 */
package chat.adapter;

import android.view.View;

import com.bit.tharapa.chat.model.LangChooseButton;

public final class LangOneClickListener  implements View.OnClickListener {
    public final LangChooseButton button;
    public final ChatAdapter adapter;
    public LangOneClickListener(ChatAdapter adapter, LangChooseButton button)  {
        this.adapter = adapter;
        this.button = button;
    }
    @Override
    public void onClick(View view)  {
        if (null != adapter.langChooseListener)   {
            adapter.langChooseListener.onLangChoose(button);
        }
    }
}
