// Stand-in for androidx.constraintlayout:constraintlayout (Guideline): an invisible line at a fixed
// distance or fraction of its ConstraintLayout, for other views to be constrained to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stays GONE and measures to zero size, and it ignores setVisibility; each setter stores one of
 * begin, end or percent in the layout params and unsets the other two.
 */
public class Guideline extends View {

    public Guideline(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private ConstraintLayout.LayoutParams params() {
        return (ConstraintLayout.LayoutParams) getLayoutParams();
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideBegin = margin;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams params = params();
        params.guideEnd = margin;
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams params = params();
        params.guidePercent = ratio;
        params.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        params.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(params);
    }
}
