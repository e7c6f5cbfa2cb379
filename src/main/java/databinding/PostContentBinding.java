/*
 * Binds one String variable to the description view held by TemplateCropProblemItemBinding.
 * setText and invalidateAll raise bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears the flags and calls bindText when either bit is
 * set. The constructor maps the layout's views, passes them up, and ends with invalidateAll so the
 * first bind always runs.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

@SuppressWarnings("unchecked")
public class PostContentBinding extends TemplateCropProblemItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postImage, 2);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.content, 3);
    }

    public PostContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. The table above puts the postImage view in slot 2 and the
        // content view in slot 3, and the super call passes slots 3, 1, 2 and 0 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.descriptionText.setTag(null);
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value when the constructor calls it, leaving
                // only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (40 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setText(@Nullable String Text) {
        this.mTitle = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setText during binding raises a
            // bit again and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = mTitle;
        // The mask 0x3 covers both bits. So a setText (0x1) and an invalidateAll (0x2) each lead
        // to bindText with the current text.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapters.BindingAdapters.bindText(this.descriptionText, Text);
        }
    }

    // bit 0: text changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
