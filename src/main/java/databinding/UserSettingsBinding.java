/*
 * Declares the view fields of the fragment_user_settings layout as an abstract data-binding class;
 * the fields include six dividers, a notification Switch and a ProgressView. inflate creates the
 * layout through the data binding library and returns the binding built for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.compound_views.ProgressView;

public abstract class UserSettingsBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final TextView valueText;

    public final ProgressView progressView;

    public final TextView summaryText;

    /**
     * A platform android.widget.Switch; its checked state is read and set through the standard
     * CompoundButton methods.
     */
    public final Switch notificationSwitch;

    public final TextView labelText;

    public final TextView detailText;

    public final RelativeLayout rootLayout;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches; each view is stored in the field of the same name.
     */
    protected UserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, View divider1, View divider2, View divider3,
            View divider4, View divider5, View divider6, TextView valueText,
            ProgressView progressView, TextView summaryText, Switch notificationSwitch,
            TextView labelText, TextView detailText, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.valueText = valueText;
        this.progressView = progressView;
        this.summaryText = summaryText;
        this.notificationSwitch = notificationSwitch;
        this.labelText = labelText;
        this.detailText = detailText;
        this.rootLayout = rootLayout;
    }

    public static UserSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_user_settings, root, attachToRoot, component);
    }
}
