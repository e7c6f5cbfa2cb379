/*
 * Abstract data binding for the template_selected_crop layout. It exposes the layout's label, crop
 * image, icon and a ConstraintLayout as final fields, plus a Crop variable that subclasses bind
 * through setCrop. Both inflate overloads end in ViewDataBinding.inflateInternal, and the short
 * one supplies the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SelectedCropBinding extends ViewDataBinding {
    @NonNull
    public final TextView cropLabel;
    @NonNull
    public final SimpleDraweeView cropImage;
    @NonNull
    public final ImageView cropIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Crop value for subclasses to read when binding. It has no initializer, so it is null until
     * assigned.
     */
    protected Crop mCrop;
    protected SelectedCropBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cropLabel, SimpleDraweeView cropImage, ImageView cropIcon, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropLabel = cropLabel;
        this.cropImage = cropImage;
        this.cropIcon = cropIcon;
        this.rootLayout = rootLayout;
    }

    public abstract void setCrop(@Nullable Crop Crop);

    @NonNull
    public static SelectedCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectedCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal returns a SelectedCropBinding for this layout; any
        // other binding type throws ClassCastException.
        return ((SelectedCropBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_selected_crop, root, attachToRoot, bindingComponent));
    }

}
