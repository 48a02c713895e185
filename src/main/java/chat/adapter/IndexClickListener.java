/*
 * Reports a position fixed at construction to a customer list's listener on click, and does
 * nothing while no listener is set.
 */
package chat.adapter;

import android.view.View;

public final class IndexClickListener  implements View.OnClickListener {
    public final CustomerListAdapter host;
    public final int position;
    public IndexClickListener(CustomerListAdapter host, int position)  {
        this.host = host;
        this.position = position;
    }
    @Override
    public final void onClick(View view)    {
        if (null != host.listener)  {
            host.listener.onChatSelected(position);
        }
    }
}
