/*
 * Handles an action tapped on an order notification by sending an order status change and then
 * dismissing the notification. It reads order, page, subscriber and cart ids from the intent,
 * keeps the broadcast alive with goAsync, and observes the repository's LiveData until a response
 * arrives. On a response the observer detaches itself, cancels the notification and finishes the
 * pending broadcast; a failure handler gets the same observer and pending result.
 */
package com.bit.tharapa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.model.response.BaseResponse;
import app.notification.NotificationFailureHandler;
import app.repository.ApiRepositoryImpl;

import androidx.core.app.NotificationManagerCompat;

import java.util.Objects;

public class NotificationActionsReceiver extends BroadcastReceiver {

    public LiveData<BaseResponse> liveData;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Throws a NullPointerException when order_id or page_id is missing, and
        // NumberFormatException when either is not a number.
        long orderId = Long.parseLong(Objects.requireNonNull(intent.getStringExtra("order_id")));
        long pageId = Long.parseLong(Objects.requireNonNull(intent.getStringExtra("page_id")));
        String fbSubscriberId = intent.getStringExtra("fb_subscriber_id");
        // Falls back to 0 when the intent has no notification id.
        int notificationId = intent.getIntExtra("com.bit.tharapa.notification_id", 0);

        Long cartId = null;
        // cart_id is optional; a missing value passes a null cart id.
        if (intent.getStringExtra("cart_id") != null) {
            cartId = Long.parseLong(Objects.requireNonNull(intent.getStringExtra("cart_id")));
        }

        String action = intent.getAction();
        // Lets the receiver outlive onReceive until pendingResult.finish is called.
        final PendingResult pendingResult = goAsync();

        // Once the status change answers, dismiss the notification and finish the broadcast
        Observer<BaseResponse> observer = new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Detaches first so the callback runs once, even if the LiveData emits again.
                liveData.removeObserver(this);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                notificationManager.cancel(notificationId);

                pendingResult.finish();
            }
        };

        NotificationFailureHandler failureHandler = new NotificationFailureHandler(this, observer, pendingResult);

        // The intent action is sent as the target status; the subscriber id is parsed only when
        // present, and is otherwise passed as null.
        liveData = ApiRepositoryImpl.getInstance().changeOrderStatus(orderId, cartId, action, pageId, fbSubscriberId != null ? Long.valueOf(Long.parseLong(fbSubscriberId)) : null, "", failureHandler);
        // observeForever is used because a receiver has no lifecycle owner, so the observer must
        // remove itself; liveData is assigned before this call, so onChanged can reach it.
        liveData.observeForever(observer);
    }
}
