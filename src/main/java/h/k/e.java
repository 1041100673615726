package h.k;

import androidx.databinding.DataBindingComponent;

/** Short name of {@link DataBindingComponent}. */
public interface e extends DataBindingComponent {
}
