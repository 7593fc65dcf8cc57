// Stand-in for androidx.appcompat AppCompatSpinner: the framework Spinner.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    public AppCompatSpinner(Context context) { super(context); }

    /**
     * Unlike the library, this ignores appcompat attributes like backgroundTint.
     */
    public AppCompatSpinner(Context context, AttributeSet attrs) { super(context, attrs); }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
