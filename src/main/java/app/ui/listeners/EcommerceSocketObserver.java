/*
 * Socket data listener tied to the e-commerce screen. It only keeps a reference to that activity
 * and adds no handling of its own.
 */
package app.ui.listeners;

import com.bit.tharapa.network.socket.ChatDataSocketObserver;
import com.bit.tharapa.ui.activity.EcommerceActivity;

public final class EcommerceSocketObserver implements ChatDataSocketObserver.DataListener {
    public final EcommerceActivity activity;

    public EcommerceSocketObserver(EcommerceActivity activity) {
        this.activity = activity;
    }

}
