/*
 * Passes each emitted page list to the navigation activity, which opens the first matching page. A
 * null list throws at the parameter check, and a non-List value throws at the cast.
 */
package app.ui.listeners;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PageSelectResultObserver implements Observer {
    public final PageNavActivity owner;
    public PageSelectResultObserver(PageNavActivity owner) {
        this.owner = owner;; // store reference to the owner object
    }

    @Override
    public final void onChanged(Object pages) {
        PageNavActivity owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(pages, "pages");
        owner.openFirstMatchingPage((List) pages);
    }
}
