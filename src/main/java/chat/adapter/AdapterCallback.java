/*
 * Holds the chat adapter that product card button listeners reach through.
 */
package chat.adapter;

public final class AdapterCallback implements ProductListAdapter.ProductActionListener {
    public final ChatAdapter adapter;
    public AdapterCallback(ChatAdapter adapter)   {
        this.adapter = adapter;
    }
}
