/*
 * Lays out a floating action menu: a 56dp round "+" button built in code and added after the
 * layout's own children, with those children stacked above it while open. The opened flag and the
 * children's visibility change together, since open and close both pass through setActionsVisible.
 * Measuring and layout skip every GONE child, so a closed menu measures as the button alone plus
 * padding. Opening reports an event to the analytics tracker when one was injected.
 */
package app.pellavio.com.farmer.compound_views.clans_fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import analytics.MixpanelUtils;
import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.DensityUtils;

/**
 * The home screen's floating action menu: a round "+" button that opens and closes a column of
 * HomeFab actions above it. The actions are the children given in the layout.
 */
public class HomeFam extends HomeFamHiltBase {
    /**
     * Either field may be null when not injected; dp then falls back to the display density, and
     * open skips tracking.
     */
    DensityUtils densityUtils;
    MixpanelUtils mixpanelUtils;

    private final TextView menuButton;
    private boolean opened = false;

    public HomeFam(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuButton = new TextView(context);
        menuButton.setText("+");
        menuButton.setTextSize(24f);
        menuButton.setGravity(Gravity.CENTER);
        menuButton.setTextColor(context.getColor(R.color.white));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(context.getColor(R.color.baseColor));
        menuButton.setBackground(circle);
        menuButton.setOnClickListener(v -> toggle(true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so the button is the last child; onLayout walks the children from
        // last to first, skips it, and stacks the others upward from the button.
        addView(menuButton);
        setActionsVisible(false);
    }

    public boolean isOpened() {
        return opened;
    }

    public void toggle(boolean animate) {
        if (opened) close(animate); else open(animate);
    }

    public void open(boolean animate) {
        // These guards make repeated calls no-ops, so the event below is tracked once per real
        // opening.
        if (opened) return;
        opened = true;
        setActionsVisible(true);
        if (mixpanelUtils != null) mixpanelUtils.trackEvent("Home Menu Opened");
    }

    public void close(boolean animate) {
        if (!opened) return;
        opened = false;
        setActionsVisible(false);
    }

    /** Shows the whole menu (its button, closed). */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the whole menu and closes it. */
    public void hide() {
        // Closed first so that a later show brings the menu back closed.
        close(false);
        setVisibility(View.GONE);
    }

    private void setActionsVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE rather than INVISIBLE so measuring and layout drop them and the menu shrinks to
            // the button.
            if (child != menuButton) child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        menuButton.setText(visible ? "\u00d7" : "+");
    }

    /**
     * Converts dp to pixels; at density 2.0, dp(56f) gives 112 and dp(12f) gives 24.
     */
    private int dp(float dp) {
        return densityUtils != null ? densityUtils.dpToPx(getContext(), dp)
                : (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = dp(56f);
        int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        menuButton.measure(exact, exact);
        int width = size;
        int height = size;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menuButton || child.getVisibility() == View.GONE) continue;
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            width = Math.max(width, child.getMeasuredWidth());
            // Each visible action adds its height plus a 12dp gap. At density 2.0 with two 96px
            // actions, width stays max(112, 96) = 112 and height is 112 + 2 × (96 + 24) = 352,
            // before padding and resolveSize against the parent's limits.
            height += child.getMeasuredHeight() + dp(12f);
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    // The menu button sits at the bottom end; the open actions stack above it, centred on it.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child shares this centre line, half a button in from the right padding edge;
        // bottom starts at the inner bottom edge and moves up after each placed view.
        int centreX = (r - l) - getPaddingRight() - menuButton.getMeasuredWidth() / 2;
        int bottom = (b - t) - getPaddingBottom();
        layoutCentred(menuButton, centreX, bottom);
        bottom -= menuButton.getMeasuredHeight() + dp(12f);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == menuButton || child.getVisibility() == View.GONE) continue;
            layoutCentred(child, centreX, bottom);
            bottom -= child.getMeasuredHeight() + dp(12f);
        }
    }

    private static void layoutCentred(View child, int centreX, int bottom) {
        int half = child.getMeasuredWidth() / 2;
        child.layout(centreX - half, bottom - child.getMeasuredHeight(), centreX + half, bottom);
    }
}
