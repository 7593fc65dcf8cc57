/*
 * Abstract base for a screen binding. It holds final references to a button, an input layout, a
 * dropdown, a results list, a title, a card container, a summary card and two guidelines, all of
 * which a subclass passes in after locating them in the layout. The three protected variables are
 * for a subclass to assign and bind; this class reads none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import support.SupportActions;
import support.SupportViewModel;
import support.NavigationActions;

public abstract class SearchResultsBinding2 extends ViewDataBinding {
    // region dataBinding
    public final MaterialButton primaryButton;
    public final TextInputLayout inputLayout;
    public final EpoxyRecyclerView resultsList;
    public final TextView titleText;
    public final LinearLayout cardContainer;
    public final MaterialAutoCompleteTextView dropdownInput;
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final MaterialCardView summaryCard;
    // endregion

    // region viewModel variables
    protected SupportViewModel countryViewModel;
    protected SupportActions countryActions;
    protected NavigationActions navigationActions;
    // endregion

    protected SearchResultsBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, LinearLayout cardContainer, Guideline startGuideline, Guideline endGuideline, MaterialAutoCompleteTextView dropdownInput, TextInputLayout inputLayout, EpoxyRecyclerView resultsList, MaterialCardView summaryCard, TextView titleText) {
        // localFieldCount is the number of observable fields the subclass watches, and it is
        // passed straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.cardContainer = cardContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.dropdownInput = dropdownInput;
        this.inputLayout = inputLayout;
        this.resultsList = resultsList;
        this.summaryCard = summaryCard;
        this.titleText = titleText;
    }
}
