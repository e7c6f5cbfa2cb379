/*
 * Declares the view fields of the fragment_sample_bottom_sheet layout as an abstract data-binding
 * class; inflate creates the layout through the data binding library and returns the binding built
 * for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SampleBottomSheetBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final ActionButton actionButton;

    public final ImageView iconView;

    public final TextView bodyText;

    public final SimpleDraweeView imageView;

    public final TextView footerText;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass tracks; the views are stored as given.
     */
    protected SampleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ActionButton actionButton,
            ImageView iconView, TextView bodyText, SimpleDraweeView imageView,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.imageView = imageView;
        this.footerText = footerText;
    }

    public static SampleBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SampleBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sample_bottom_sheet, root, attachToRoot, component);
    }
}
