/*
 * Concrete data binding for three smileys (happy, neutral, unhappy), each with an image, a marker
 * view and a label. Setting the selection or the callback records a dirty bit and requests a
 * rebind. executeBindings later picks a selected or unselected drawable for each image and shows
 * only the chosen marker. Clicks on the images go through the three OnClickListeners into
 * handleClick, which forwards them to the callback. The constructor ends with invalidateAll, so
 * the first pass draws the initial state and attaches the listeners.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

public class FeedbackSmileyBinding extends LayoutFeedbackSmileysBinding implements vc.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the callback changed, 0x2 the selection changed, and 0x4 a full
     * invalidation. Starting at -1 marks everything as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FeedbackSmileyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private FeedbackSmileyBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[0]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // All nine views have their tags cleared once captured. setRootTag then tags the roots
        // with this binding.
        this.smileyImage1.setTag(null);
        this.smileyImage2.setTag(null);
        this.smileyImage3.setTag(null);
        this.smileyView1.setTag(null);
        this.smileyView2.setTag(null);
        this.smileyView3.setTag(null);
        this.smileyLabel1.setTag(null);
        this.smileyLabel2.setTag(null);
        this.smileyLabel3.setTag(null);
        setRootTag(roots);
        // listeners
        mNeutralClickListener = new vc.OnClickListener(this, 2);
        mHappyClickListener = new vc.OnClickListener(this, 3);
        mUnhappyClickListener = new vc.OnClickListener(this, 1);
        // Sets bit 0x4, which lies inside the 0x6 drawing mask, so the first executeBindings both
        // draws the smileys and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone triggers every block in executeBindings
            // and so covers any bits already pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeedbackCallback(@Nullable FeedbackSmileyView.ClickListener FeedbackCallback) {
        // Stored in feedbackCallback, the field handleClick reads at click time. No block in
        // executeBindings tests bit 0x1, so this changes no view.
        this.feedbackCallback = FeedbackCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSmileySelectionListener(@Nullable FeedbackSmileyView.Choice SmileySelectionListener) {
        // Stored in smileySelectionListener, which executeBindings compares against HAPPY, UNHAPPY and
        // NEUTRAL. Bit 0x2 falls inside the 0x6 mask and redraws the smileys.
        this.smileySelectionListener = SmileySelectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // clickListener
        FeedbackSmileyView.ClickListener clickListener = this.feedbackCallback;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // clickListener was read once before the switch, so a callback set during the click is not
        // seen, and a null callback makes clicks do nothing. All three cases forward the clicked
        // view to the same callback, so the callback can tell the smileys apart only by that view.
        switch (sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currently selected smiley
        FeedbackSmileyView.Choice selectedSmiley = smileySelectionListener;
        Drawable happyDrawable = null;
        int happyVisibility = 0;
        // Only bits 0x2 (selection) and 0x4 (invalidate) matter here. A callback change alone
        // (0x1) skips all drawable work.
        long selectionDirty = dirtyFlags & 0x6L;
        Drawable unhappyDrawable;
        Drawable neutralDrawable;
        int neutralVisibility;
        int unhappyVisibility;

        if (selectionDirty != 0) {
            // Compares by identity. A null selection matches none of the three, which gives
            // unselected drawables and invisible markers for all of them.
            boolean isHappy = (selectedSmiley) == (FeedbackSmileyView.Choice.HAPPY);
            boolean isUnhappy = (selectedSmiley) == (FeedbackSmileyView.Choice.UNHAPPY);
            boolean isNeutral = (selectedSmiley) == (FeedbackSmileyView.Choice.NEUTRAL);

            if (selectionDirty != 0) {
                if (isHappy) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isUnhappy) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isNeutral) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // INVISIBLE keeps the marker's space, so the row does not shift when the selection
            // moves. Example: with NEUTRAL selected, happy and unhappy get unselected drawables
            // and INVISIBLE markers, and neutral gets its selected drawable and VISIBLE.
            happyVisibility = isHappy ? View.VISIBLE : View.INVISIBLE;
            happyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(smileyImage1.getContext(),
                    isHappy ? R.drawable.ic_selected_happy : R.drawable.ic_unselected_happy);
            unhappyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(smileyImage3.getContext(),
                    isUnhappy ? R.drawable.ic_selected_unhappy : R.drawable.ic_unselected_unhappy);
            unhappyVisibility = isUnhappy ? View.VISIBLE : View.INVISIBLE;
            neutralDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(smileyImage2.getContext(),
                    isNeutral ? R.drawable.ic_selected_neutral : R.drawable.ic_unselected_neutral);
            neutralVisibility = isNeutral ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These values are placeholders for definite assignment. The 0x6 block below reads
            // them only when this branch was skipped, and then that block is skipped too.
            unhappyDrawable = null;
            neutralDrawable = null;
            neutralVisibility = 0;
            unhappyVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.smileyImage1, happyDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.smileyImage2, neutralDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.smileyImage3, unhappyDrawable);
            this.smileyView1.setVisibility(happyVisibility);
            this.smileyView2.setVisibility(neutralVisibility);
            this.smileyView3.setVisibility(unhappyVisibility);
        }
        // Listeners are attached only on a full invalidation. The listener fields are final and
        // built once, so attaching them again would change nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.smileyImage1.setOnClickListener(mHappyClickListener);
            this.smileyImage2.setOnClickListener(mNeutralClickListener);
            this.smileyImage3.setOnClickListener(mUnhappyClickListener);
        }
    }
    /**
     * Created once in the constructor, each with its own source ID, which handleClick receives
     * back.
     */
    private final android.view.View.OnClickListener mNeutralClickListener;
    private final android.view.View.OnClickListener mHappyClickListener;
    private final android.view.View.OnClickListener mUnhappyClickListener;
}
