package app.pellavio.com.farmer.compound_views.clans_fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.DensityUtils;

/**
 * One round action button of the home menu (HomeFam). It has no art of its own: a solid circle
 * in the app's base colour stands in for its icon.
 */
public class HomeFab extends HomeFabHiltBase {
    DensityUtils densityUtils;

    public HomeFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(context.getColor(R.color.baseColor));
        setBackground(circle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp, the size of a mini action button.
        int size = densityUtils != null ? densityUtils.dpToPx(getContext(), 48f)
                : (int) (48 * getResources().getDisplayMetrics().density);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
