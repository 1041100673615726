/*
 * Declares the view references and the abstract adapter setter for a screen with a search input, a
 * button and a RecyclerView. A subclass must implement setAdapter to store and bind the
 * StopAdapter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StopAdapter;

public abstract class CountryListBase extends ViewDataBinding {
	
	@NonNull
	public final Button button;
	
	@NonNull
	public final RecyclerView countryList;
	
	@NonNull
	public final EditText searchInput;
	
	/**
	 * Starts null and is not written anywhere in this class.
	 */
	@Nullable
	public StopAdapter adapterSource;
	
	/**
	 * The title view is received but no reference to it is kept; only the three fields above are
	 * stored.
	 */
	public CountryListBase(Object _bindingComponent, View _root, int _localFieldCount,
	                       @NonNull Button button, @NonNull RecyclerView countryList
			, @NonNull EditText searchInput, @NonNull TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.countryList = countryList;
		this.searchInput = searchInput;
	}
	
	public abstract void setAdapter(@Nullable StopAdapter adapter);
}
