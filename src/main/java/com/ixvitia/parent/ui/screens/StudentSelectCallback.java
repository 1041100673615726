package com.ixvitia.parent.ui.screens;

import app.adapter.LocationListener;
import app.base.adapter.ItemClickCallback;

/**
 * The dashboard's callback for its student list: a tap on row {@code position} opens the trip map
 * of that student.
 */
public final class StudentSelectCallback implements ItemClickCallback<Integer>, LocationListener<Integer> {
    public final DashBoardFragment fragment;

    public StudentSelectCallback(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    public final void selectStudent(Integer position) {
        fragment.getViewModel().onStudentSelected(position);
    }

    @Override
    public void onItemClick(Integer position) {
        selectStudent(position);
    }
}
