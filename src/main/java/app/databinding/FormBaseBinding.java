/*
 * Abstract data binding base that holds public final references to a title, a scroll view, skip
 * and submit buttons and four TextInputEditText inputs, all passed in by a concrete binding after
 * it locates them. It also declares three variables for concrete setters to fill: an
 * ElectricStepListener, an ElectricStepViewModel and an ElectricFormViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.addcar.electric.ElectricFormViewModel;
import app.addcar.electric.ElectricStepListener;
import app.addcar.electric.ElectricStepViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class FormBaseBinding extends ViewDataBinding {

    protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingButton mSubmitButton
            , TextView mTitleText
            , NestedScrollView mScrollView
            , MaterialButton mSkipButton
            , TextInputEditText mPowerInput
            , TextInputEditText mRangeInput
            , TextInputEditText mBatteryCapacityInput
            , TextInputEditText mChargingInput
    ) {
        // The argument order must match the order in which the concrete binding passes its located
        // views: four of them are TextInputEditText, so swapping two inputs would still compile
        // but put each view in the wrong field.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSubmitButton = mSubmitButton;
        this.mTitleText = mTitleText;
        this.mScrollView = mScrollView;
        this.mSkipButton = mSkipButton;
        this.mPowerInput = mPowerInput;
        this.mRangeInput = mRangeInput;
        this.mBatteryCapacityInput = mBatteryCapacityInput;
        this.mChargingInput = mChargingInput;
    }

    public final LoadingButton mSubmitButton;
    public final TextView mTitleText;
    public final NestedScrollView mScrollView;
    public final MaterialButton mSkipButton;
    public final TextInputEditText mPowerInput;
    public final TextInputEditText mRangeInput;
    public final TextInputEditText mBatteryCapacityInput;
    public final TextInputEditText mChargingInput;

    protected ElectricStepListener mListener;

    protected ElectricStepViewModel mViewModel;

    protected ElectricFormViewModel mFormViewModel;
}
