/*
 * Data-binding implementation that renders a query row from three variables: the query text, a
 * QueryStatus and a flagged boolean. Each setter stores its value, sets its own dirty bit (0x1,
 * 0x2 or 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits, derives colors, sizes and visibilities, and applies each group only when one of
 * its inputs changed. Status and query text decide the caption color and subtitle visibility. The
 * flag decides sizes, background, the caption line limit and the action button, and the label
 * shows the status's query text.
 */
package databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.community.data.QueryStatus;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import extensions.ViewExtensions;

public class QueryDetailBindingImpl extends StatusBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No IDs are mapped, so each of the six slots cast in the constructor comes from
        // mapBindings walking the layout's bound views, and each view's tag is cleared below.
        sViewsWithIds = null;
    }

    // long field to indicate which fields are dirty.
    private long mDirtyFlags = -1L;

    public QueryDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QueryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FloatingActionButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.root.setTag(null);
        this.actionButton.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, included in the 0xb, 0xc and 0xa masks, so it
                // forces every group in executeBindings to be recomputed and applied.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to the setter that notifies the same id and returns false
        // for any other id. Because setFlagged takes a primitive, a null Boolean for id 31 throws
        // NullPointerException when it is unboxed.
        if (55 == variableId) {
            setQueryText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setStatus((QueryStatus) variable);
        }
        else if (31 == variableId) {
            setFlagged((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQueryText(@Nullable java.lang.String QueryText) {
        this.mQueryText = QueryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setStatus(@Nullable QueryStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setFlagged(boolean Flagged) {
        this.mFlagged = Flagged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String queryText = mQueryText;
        QueryStatus status = mStatus;
        boolean flagged = mFlagged;
        // 0xb covers queryText (0x1), status (0x2) and full refresh (0x8), because the caption
        // color and subtitle visibility depend on both the text and the status. For example, after
        // only setFlagged, dirtyFlags is 0x4, this block is skipped and the caption color is not
        // reapplied.
        long statusDirtyFlags = dirtyFlags & 0xbL;
        boolean queryStatusMatches;
        boolean statusAgentReplied;
        int captionTextColor;
        java.lang.String statusQueryText;
        if (statusDirtyFlags != 0) {
            java.lang.String queryStatus;
            java.lang.Boolean agentReplied;
            if (status != null) {
                // read status.ticketStatus
                queryStatus = status.getTicketStatus();
                // read status.agentReplied
                agentReplied = status.getAgentReplied();
            } else {
                queryStatus = null;
                agentReplied = null;
            }
            if (queryStatus != null) {
                // Compares the ticket status string with the bound query text. A null status or a
                // null ticket status counts as no match.
                queryStatusMatches = queryStatus.equals(queryText);
            } else {
                queryStatusMatches = false;
            }
            // A null agentReplied unboxes to false.
            statusAgentReplied = ViewDataBinding.safeUnbox(agentReplied);
            if (statusDirtyFlags != 0) {
                dirtyFlags |= statusAgentReplied ? 0x200000L : 0x100000L;
            }
            // read !status.queryStatus.equals(queryText) & status.agentReplied
            boolean highlightCaption = !queryStatusMatches & statusAgentReplied;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= highlightCaption ? 0x80000L : 0x40000L;
            }
            TextView colorView;
            int colorRes;
            if (highlightCaption) {
                colorView = caption;
                colorRes = R.color.orange_E95122;
            } else {
                colorView = caption;
                colorRes = R.color.primaryTextColor;
            }
            captionTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            // The label text depends only on status and full refresh (0xa). After a change to
            // queryText alone (dirtyFlags 0x1), statusQueryText stays null here, and the label is
            // not rewritten because the 0xa test below fails.
            if ((dirtyFlags & 0xaL) != 0 && status != null) {
                // read status.queryText
                statusQueryText = status.getQueryText();
            } else {
                statusQueryText = null;
            }
        } else {
            queryStatusMatches = false;
            statusAgentReplied = false;
            captionTextColor = 0;
            statusQueryText = null;
        }
        // 0xc covers flagged (0x4) and full refresh (0x8).
        long flaggedDirtyFlags = dirtyFlags & 0xcL;
        int rootBackgroundColor;
        int actionButtonVisibility;
        float labelTextSize;
        float iconSize;
        float captionTextSize;
        int captionMaxLines;
        if (flaggedDirtyFlags != 0) {
            if (flaggedDirtyFlags != 0) {
                if (flagged) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // Flagged rows get a green background, a visible action button, a one-line caption at
            // xsmallText, the dimen_30 icon size and an xxSmallText label. Unflagged rows get
            // white, a gone button, three caption lines at smallText, the dimen_48 icon size and
            // an xsmallText label.
            rootBackgroundColor = ViewDataBinding.getColorFromResource(root,
                    flagged ? R.color.green_E6F6EB : R.color.white);
            actionButtonVisibility = flagged ? View.VISIBLE : View.GONE;
            captionMaxLines = flagged ? 1 : 3;
            int labelTextSizeRes = R.dimen.xsmallText;
            Resources captionResources = caption.getResources();
            captionTextSize = flagged ? captionResources.getDimension(R.dimen.xsmallText)
                    : captionResources.getDimension(R.dimen.smallText);
            iconSize = icon.getResources().getDimension(flagged ? R.dimen.dimen_30 : R.dimen.dimen_48);
            Resources labelResources;
            if (flagged) {
                labelResources = label.getResources();
                labelTextSizeRes = R.dimen.xxSmallText;
            } else {
                labelResources = label.getResources();
            }
            labelTextSize = labelResources.getDimension(labelTextSizeRes);
        } else {
            // These zeros are never applied, because the block that would apply them is guarded by
            // the same 0xc test.
            captionMaxLines = 0;
            captionTextSize = 0f;
            rootBackgroundColor = 0;
            labelTextSize = 0f;
            iconSize = 0f;
            actionButtonVisibility = 0;
        }
        long subtitleDirtyFlags = dirtyFlags & 0xbL;
        int subtitleVisibility;
        if (subtitleDirtyFlags != 0) {
            // The subtitle shows when the agent has replied or the ticket status equals the query
            // text. queryStatusMatches is reused for that result only after the caption color was
            // already derived from its earlier value.
            if (statusAgentReplied) {
                queryStatusMatches = true;
            }
            if (subtitleDirtyFlags != 0) {
                dirtyFlags |= queryStatusMatches ? 0x800L : 0x400L;
            }
            subtitleVisibility = queryStatusMatches ? View.VISIBLE : View.GONE;
        } else {
            // Zero equals View.VISIBLE, but it is never applied, since the 0xb guard below also
            // fails in this case.
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Width and height both take iconSize, so the icon stays square in both states.
            ViewExtensions.setLayoutWidth(this.icon, iconSize);
            ViewExtensions.setLayoutHeight(this.icon, iconSize);
            TextViewBindingAdapter.setTextSize(this.label, labelTextSize);
            // Converters turns the background color into a ColorDrawable before it is set.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootBackgroundColor));
            this.actionButton.setVisibility(actionButtonVisibility);
            this.caption.setMaxLines(captionMaxLines);
            TextViewBindingAdapter.setTextSize(this.caption, captionTextSize);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, statusQueryText);
        }
        // Subtitle visibility and caption color share the 0xb group, so any change to queryText or
        // status reapplies both.
        if ((dirtyFlags & 0xbL) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
            this.caption.setTextColor(captionTextColor);
        }
    }
}
