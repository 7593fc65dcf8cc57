// Stand-in for Material's MaterialAutoCompleteTextView: an AutoCompleteTextView that can be given
// its items directly.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class MaterialAutoCompleteTextView extends AutoCompleteTextView {
    private int simpleItemSelectedColor;

    public MaterialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSimpleItems(int stringArrayResId) {
        setSimpleItems(getResources().getStringArray(stringArrayResId));
    }

    public void setSimpleItems(String[] stringArray) {
        // Uses the platform's plain list item layout, and the selected color is never applied,
        // unlike Material, which highlights the selected item.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, stringArray));
    }

    public void setSimpleItemSelectedColor(int color) {
        simpleItemSelectedColor = color;
    }

    public int getSimpleItemSelectedColor() {
        return simpleItemSelectedColor;
    }
}
