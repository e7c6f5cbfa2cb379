/*
 * Declares the view fields and the two data variables of the crop info layout, plus static
 * factories that inflate it. The constructor stores the views it is given, including four
 * StringValueBinding count views, and the title and crop setters are abstract, so a subclass
 * decides how those values reach the views. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the fragment_crop_info layout; the shorter one supplies
 * DataBindingUtil's default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CropInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final StringValueBinding firstCountView;

    @NonNull
    public final StringValueBinding secondCountView;

    @NonNull
    public final StringValueBinding thirdCountView;

    @NonNull
    public final StringValueBinding fourthCountView;

    @NonNull
    public final SimpleDraweeView userImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * Data variables for a subclass to store from setTitle and setCrop and to read when it binds.
     */
    protected String mTitle;

    protected Crop mCrop;

    protected CropInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView ageText, TextView addressText, StringValueBinding firstCountView,
        StringValueBinding secondCountView, StringValueBinding thirdCountView,
        StringValueBinding fourthCountView, SimpleDraweeView userImage, TextView descriptionText,
        RelativeLayout rootLayout, ImageView imageView, FrameLayout contentLayout) {
        // The local field count passed up tells the base class how many observable objects a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.addressText = addressText;
        this.firstCountView = firstCountView;
        this.secondCountView = secondCountView;
        this.thirdCountView = thirdCountView;
        this.fourthCountView = fourthCountView;
        this.userImage = userImage;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setCrop(@Nullable Crop crop);

    @NonNull
    public static CropInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set on DataBindingUtil, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CropInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, as with
        // LayoutInflater.inflate; with root null it cannot be attached.
        return ViewDataBinding.inflateInternal(inflater, app.pellavio.com.farmer.R.layout.fragment_crop_info, root, attachToRoot, component);
    }
}
