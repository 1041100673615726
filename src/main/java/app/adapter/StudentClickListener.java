/*
 * Forwards a tap on a student card to the adapter's ItemClickCallback, passing the position stored
 * in the tapped holder.
 */
package app.adapter;

import android.view.View;

import app.base.adapter.ItemClickCallback;


public final class StudentClickListener implements View.OnClickListener {
    public final StudentListAdapter adapter;
    public final StudentListAdapter.StudentHolder holder;

    @Override
    public final void onClick(View it) {
        ItemClickCallback<Integer> itemClickListener = this.adapter.callback;
        StudentListAdapter.StudentHolder clickedHolder = this.holder;
        // The position is read at click time, and onBindViewHolder rewrites it on each bind, so a
        // recycled holder reports the row it last showed.
        Integer position = clickedHolder.position;
        itemClickListener.onItemClick(position);
    }

    public StudentClickListener(StudentListAdapter adapter, StudentListAdapter.StudentHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


}
