package kotlinx.android.synthetic.main.fragment_notification_list

import android.view.View
import androidx.fragment.app.Fragment
import com.digitaleye.parentapp.R

/** The views of fragment_notification_list by id. */
val Fragment.emptylayout_dashboard: View
    get() = requireView().findViewById(R.id.emptylayout_dashboard)
