/*
 * Abstract data-binding base for the template_status_bar row, holding six views, three alias
 * fields and three layout variables. The constructor stores icon, subtitle and root a second time,
 * under postImage, statusAction and queryContainer. The getters return the stored variables
 * directly. The setters are left to the concrete subclass that inflate obtains through
 * ViewDataBinding.inflateInternal for this layout id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.community.data.QueryStatus;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class StatusBarBinding extends ViewDataBinding {

    public final SimpleDraweeView icon;

    public final TextView label;

    /**
     * Separate from ViewDataBinding's getRoot(); the constructor takes it as its own argument.
     */
    public final ConstraintLayout root;

    public final FloatingActionButton actionButton;

    public final TextView subtitle;

    public final TextView caption;

    /*
     * The same views under the names the row's holder reads them by (the implementation finds all
     * six by tag).
     */
    public final SimpleDraweeView postImage;

    public final TextView statusAction;

    public final ConstraintLayout queryContainer;

    /**
     * The layout's variables: the query shown, the text its status is compared with, and whether
     * the row is the home screen's status bar. Null, null and false until set.
     */
    protected QueryStatus mStatus;

    protected String mQueryText;

    protected boolean mFlagged;

    protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SimpleDraweeView icon, TextView label, ConstraintLayout root,
                               FloatingActionButton actionButton, TextView subtitle,
                               TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.root = root;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.caption = caption;
        // The aliases share objects with the fields above: postImage is icon, statusAction is
        // subtitle and queryContainer is root.
        this.postImage = icon;
        this.statusAction = subtitle;
        this.queryContainer = root;
    }

    public QueryStatus getStatus() {
        return mStatus;
    }

    /**
     * Abstract, like the other two setters, so the concrete binding alone defines what setting a
     * variable does.
     */
    public abstract void setStatus(QueryStatus status);

    public String getQueryText() {
        return mQueryText;
    }

    public abstract void setQueryText(String queryText);

    /**
     * Returns false until a subclass sets the flag.
     */
    public boolean getFlagged() {
        return mFlagged;
    }

    public abstract void setFlagged(boolean flagged);

    public static StatusBarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusBarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.template_status_bar, root, attachToRoot, component);
    }
}
