/*
 * Shows a searchable list of stops in a dialog and reports the chosen stop to a listener. The
 * constructor marks the stop whose id equals selectedStopId as selected and hands the same list to
 * a StopAdapter. Text typed in the search box becomes the adapter's filter. The confirm button
 * takes the first selected stop from that list, passes it to the listener if one is set, and
 * always dismisses. Callers set the public listener field after creating the dialog through
 * FACTORY.
 */
package app.stops.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.digitaleye.parentapp.R;
import com.ixvitia.parent.models.StopModel;

import app.databinding2.CountryListBase;
import app.adapter.StopAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StopPickerDialog extends DialogFragment {
    public final StopAdapter adapter;
    public final ArrayList<StopModel> stops;
    public final long selectedStopId;
    /**
     * Optional; while it is null, confirming just closes the dialog.
     */
    public OnStopSelectedListener listener;

    public CountryListBase binder;
    public HashMap viewCache;
    /**
     * Builds dialogs with a preset selected stop and list.
     */
    public static final Factory FACTORY = new Factory();

    public interface OnStopSelectedListener {
        void onStopSelected(StopModel stopModel);
    }

    public static final class Factory {
        private Factory() {
        }

        public final StopPickerDialog create(long selectedStopId, ArrayList<StopModel> stops) {
            return new StopPickerDialog(selectedStopId, stops);
        }
    }

    // The fragment manager re-creates a restored dialog through this constructor.
    public StopPickerDialog() {
        // A restored dialog therefore starts with an empty list, so it shows no stops and confirm
        // selects nothing.
        this(0L, new ArrayList<>());
    }

    public StopPickerDialog(long selectedStopId, ArrayList<StopModel> stops) {
        super();
        this.selectedStopId = selectedStopId;
        this.stops = stops;
        this.adapter = new StopAdapter(this.stops);
        // mark the stop matching the given id as selected
        for (StopModel next : this.stops) {
            Long id = next.getId();
            // Every other stop is cleared and a null id never matches; for example, with
            // selectedStopId 5 only the stop with id 5 ends up selected.
            next.setSelected(id != null && id.longValue() == this.selectedStopId);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.select_stop_dialogue_layout, viewGroup, false);
        // The inflated binding is cast to CountryListBase, so this layout must produce that
        // binding class.
        this.binder = (CountryListBase) binding;
        this.binder.setAdapter(this.adapter);
        this.binder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StopModel selected = null;
                // Takes the first selected stop in list order; if several are marked, the later
                // ones are ignored.
                Iterator<StopModel> iterator = StopPickerDialog.this.stops.iterator();
                while (iterator.hasNext()) {
                    StopModel next = iterator.next();
                    if (next.isSelected()) {
                        selected = next;
                        break;
                    }
                }
                if (selected != null) {
                    OnStopSelectedListener stopListener = StopPickerDialog.this.listener;
                    if (stopListener != null) {
                        stopListener.onStopSelected(selected);
                    }
                }
                // Dismisses whether or not a stop was chosen; the state-loss variant still works
                // after the host has saved its state.
                StopPickerDialog.this.dismissAllowingStateLoss();
            }
        });
        this.binder.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                StopAdapter stopAdapter = StopPickerDialog.this.adapter;
                // Each edit replaces the filter with the whole current text and redraws the full
                // list.
                stopAdapter.filter = String.valueOf(editable);
                stopAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        return this.binder.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; binder is already set because onCreateView runs before onResume.
        this.binder.searchInput.performClick();
    }
}
