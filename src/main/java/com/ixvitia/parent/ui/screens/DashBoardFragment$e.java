package com.ixvitia.parent.ui.screens;

import app.adapter.LocationListener;
import app.base.adapter.ItemClickCallback;

/**
 * The dashboard's callback for its student list: a tap on row {@code position} opens the trip map
 * of that student.
 */
public final class DashBoardFragment$e implements ItemClickCallback<Integer>, LocationListener<Integer> {
    public final DashBoardFragment fragment;

    public DashBoardFragment$e(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(Integer position) {
        fragment.getViewModel().onStudentSelected(position);
    }

    @Override
    public void onItemClick(Integer position) {
        a(position);
    }
}
