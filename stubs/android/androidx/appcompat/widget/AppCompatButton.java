// Stand-in for androidx.appcompat AppCompatButton: the framework Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppCompatButton extends Button {
    public AppCompatButton(Context context) { super(context); }

    /**
     * Unlike the library, this ignores appcompat attributes like backgroundTint.
     */
    public AppCompatButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
