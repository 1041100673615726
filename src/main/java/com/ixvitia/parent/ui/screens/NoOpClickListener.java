/*
 * A click listener that does nothing, shared through its single INSTANCE.
 */
package com.ixvitia.parent.ui.screens;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
