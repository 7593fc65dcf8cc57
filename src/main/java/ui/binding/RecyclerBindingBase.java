/*
 * Base binding for the account-link form. It exposes the text input and the Epoxy list view passed
 * in by the subclass. It also holds the three variables the subclass sets: the action handler, the
 * header model and the UI state.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import accountlink.LinkAccountUiState;
import accountlink.LinkAccountViewModel;
import accountlink.LinkedAccountView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    protected LinkAccountViewModel actionHandler;
    protected LinkedAccountView headerModel;
    protected LinkAccountUiState itemsModel;

    public final TextInputEditText searchInput;
    public final EpoxyRecyclerView itemList;

    protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText searchInput, EpoxyRecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.itemList = itemList;
    }
}
