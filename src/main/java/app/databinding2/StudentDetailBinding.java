/*
 * Abstract base for a student boarding card binding. It exposes the pick and drop buttons and
 * location texts, a pick header, a checkbox, three spinners and a divider. It holds three
 * variables: a StudentSpinnerAdapter, a StudentData and a BoardingViewModel. A subclass sets them
 * through the abstract setters, and student and viewModel are protected, read through getters.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvitia.parent.models.StudentData;

import app.adapter.StudentSpinnerAdapter;
import app.auth.BoardingViewModel;

public abstract class StudentDetailBinding extends ViewDataBinding {
    public final ImageButton pickButton;
    public final TextView pickLocationText;
    public final TextView pickHeader;
    public final CheckBox enabledCheck;
    public final TextView dropLocationText;
    public final Spinner dropSpinner;
    public final ImageButton dropButton;
    public final Spinner pickSpinner;
    public final Spinner tripSpinner;
    public final View dividerView;

    public StudentSpinnerAdapter adapter;

    protected StudentData student;

    protected BoardingViewModel viewModel;

    public abstract void setAdapter(StudentSpinnerAdapter adapter);

    public abstract void setStudent(StudentData student);

    public abstract void setViewModel(BoardingViewModel viewModel);

    /**
     * Returns the student last stored by a subclass, or null if none was.
     */
    public StudentData getStudent() {
        return student;
    }

    /**
     * Returns the view model last stored by a subclass, or null if none was.
     */
    public BoardingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fields are filled by argument position, not by parameter name. The first argument becomes
     * pickButton, the second pickLocationText, the fifth dropLocationText and the tenth
     * dropButton.
     */
    public StudentDetailBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton dropLocationBtn, TextView dropLocationText, TextView dropLocationHeader,
            CheckBox checkbox, TextView pickupLocationText, TextView conductorNameHaeding,
            View dropDiv, TextView dropHaeding, Spinner dropSpinner,
            ImageButton pickupLocationBtn, View pickDiv, TextView pickHaeding,
            Spinner pickSpinner, Spinner spinner, View view1, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.pickButton = dropLocationBtn;
        this.pickLocationText = dropLocationText;
        this.pickHeader = dropLocationHeader;
        this.enabledCheck = checkbox;
        this.dropLocationText = pickupLocationText;
        this.dropSpinner = dropSpinner;
        this.dropButton = pickupLocationBtn;
        this.pickSpinner = pickSpinner;
        this.tripSpinner = spinner;
        this.dividerView = dividerView;
    }
}
