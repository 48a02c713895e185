/*
 * Reuses NamedViewHolder's title lookup and binding without adding behaviour.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

public class ExtendedTitleViewHolder extends NamedViewHolder {

    public ExtendedTitleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
