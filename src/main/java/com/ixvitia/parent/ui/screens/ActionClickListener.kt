package com.ixvitia.parent.ui.screens

import android.view.View

class ActionClickListener(private val action: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(v: View?) {
        action?.invoke()
    }
}
