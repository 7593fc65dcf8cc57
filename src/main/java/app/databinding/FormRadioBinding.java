/*
 * Abstract data binding base for a form of text input layouts, a yes/no radio group, a loading
 * submit button, two barriers and two guidelines. Its constructor stores every view in a public
 * final field. The three protected variable fields have no setters here, so they are left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.countryform.CountryFormListener;
import app.ui.countryform.CountryFormPresenter;
import app.ui.countryform.CountryFormViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class FormRadioBinding extends ViewDataBinding {
    public final Barrier emailBarrier;
    public final TextInputLayout emailLayout;
    /**
     * Holds a CountryFormViewModel though named listener, while viewModel holds a
     * CountryFormListener and presenter a CountryFormPresenter; go by the declared type, not the
     * name, when assigning them.
     */
    protected CountryFormViewModel listener;
    protected CountryFormPresenter presenter;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final Barrier zipBarrier;
    public final TextInputLayout zipLayout;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final TextInputLayout countryLayout;
    public final MaterialRadioButton optionNo;
    public final MaterialRadioButton optionYes;
    /**
     * optionGroup follows both radio buttons in the parameter list.
     */
    public final RadioGroup optionGroup;
    public final TextInputLayout notesLayout;
    protected CountryFormListener viewModel;
    public final LoadingButton submitButton;
    /**
     * layout1 and layout2 come last in both the fields and the parameters, after optionGroup.
     */
    public final TextInputLayout layout1;
    public final TextInputLayout layout2;

    /**
     * Parameter order differs from field order. emailLayout comes before emailBarrier,
     * submitButton sits between countryLayout and notesLayout, and optionYes comes before
     * optionNo. Most parameters are TextInputLayout, so a swap still compiles.
     * localFieldCount is the local field count passed to ViewDataBinding.
     */
    protected FormRadioBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout emailLayout, Barrier emailBarrier, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, Barrier zipBarrier, TextInputLayout zipLayout, Guideline guidelineStart, Guideline guidelineEnd, TextInputLayout countryLayout, LoadingButton submitButton, TextInputLayout notesLayout, MaterialRadioButton optionYes, MaterialRadioButton optionNo, RadioGroup optionGroup, TextInputLayout layout1, TextInputLayout layout2) {
        // localFieldCount is forwarded unchanged. Each assignment below takes its parameter by
        // name, so reordering the parameter list needs no change here but changes what every
        // caller must pass.
        super(bindingComponent, root, localFieldCount);

        this.emailLayout = emailLayout;
        this.emailBarrier = emailBarrier;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipBarrier = zipBarrier;
        this.zipLayout = zipLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.countryLayout = countryLayout;
        this.submitButton = submitButton;
        this.notesLayout = notesLayout;
        this.optionYes = optionYes;
        this.optionNo = optionNo;
        this.optionGroup = optionGroup;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }
}
