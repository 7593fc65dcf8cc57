// Stand-in for Material's MaterialPickerOnPositiveButtonClickListener.
package com.google.android.material.datepicker;

public interface MaterialPickerOnPositiveButtonClickListener<S> {
    void onPositiveButtonClick(S selection);
}
