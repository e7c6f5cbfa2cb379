/*
 * Gives typed access to the coupon banner's title, header and icon, whose root ConstraintLayout is
 * also exposed as couponBannerLayout. inflate builds the template_banner_coupon tree and hands it
 * to bind. bind checks each required child in turn and throws a NullPointerException naming the
 * first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class BannerCouponBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponBannerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView header;

  @NonNull
  public final SimpleDraweeView icon;

  private BannerCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponBannerLayout, @NonNull TextView title, @NonNull TextView header,
      @NonNull SimpleDraweeView icon) {
    this.rootView = rootView;
    this.couponBannerLayout = couponBannerLayout;
    this.title = title;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the method returns the banner root
    // even when it attaches. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.template_banner_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the couponBannerLayout, so this lookup cannot fail.
      ConstraintLayout couponBannerLayout = (ConstraintLayout) rootView;

      // The title is looked up by a literal resource ID instead of an R constant. If the view is
      // missing, that number stays in id and the exception reports its resource name.
      id = 2131362544;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The lookups run in order: title, header, icon. The first missing view ends the chain, so
      // later views are never checked.
      id = app.pellavio.com.farmer.R.id.icon;
      SimpleDraweeView icon = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root returned by getRoot and once as the
      // public couponBannerLayout, so both fields refer to the same object.
      return new BannerCouponBinding((ConstraintLayout) rootView, couponBannerLayout, title, header, icon);
    }
    // Only a break reaches this line. id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
