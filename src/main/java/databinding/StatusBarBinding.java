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

/**
 * Data-binding base for template_status_bar. It offers inflate only, with no bind() from an
 * existing view.
 */
public abstract class StatusBarBinding extends ViewDataBinding {

    public final SimpleDraweeView icon;

    public final TextView label;

    /**
     * A layout view with the id root, kept as its own field apart from the base class's getRoot().
     */
    public final ConstraintLayout root;

    public final FloatingActionButton actionButton;

    public final TextView subtitle;

    public final TextView caption;

    /**
     * Defaults to false, and title and queryStatus default to null, until assigned.
     */
    protected boolean isLoading;

    protected String title;

    protected QueryStatus queryStatus;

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
    }

    public static StatusBarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusBarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object component) {
        // The layout id fixes this binding to template_status_bar. With attachToRoot true, root
        // must be a non-null ViewGroup.
        return inflateInternal(inflater, R.layout.template_status_bar, root, attachToRoot, component);
    }
}
