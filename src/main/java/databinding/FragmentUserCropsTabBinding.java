/*
 * Binds the fragment_user_crops_tab layout to typed fields. The layout is a ConstraintLayout root
 * with a TabLayout, a ViewPager2, a PermissionView, an AlertView, a divider and an add-crops
 * image, text and back view. inflate builds the tree and forwards it to bind. bind looks up eight
 * children in order and passes them to the private constructor. The first absent child ends the
 * lookup with a NullPointerException naming its id, so a returned instance has no null field.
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
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.AlertView;
import app.pellavio.com.farmer.compound_views.PermissionView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserCropsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, unlike the image and text fields next to it, so any view class can sit
   * at this id.
   */
  @NonNull
  public final View addCropsBack;

  @NonNull
  public final ImageView addCropsImage;

  @NonNull
  public final TextView addCropsText;

  @NonNull
  public final View divider;

  @NonNull
  public final PermissionView permissionLayout;

  /**
   * tabs and viewPager are stored as independent views. No code in this class ties a tab selection
   * to a pager page.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AlertView weatherAlertView;

  private FragmentUserCropsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addCropsBack, @NonNull ImageView addCropsImage, @NonNull TextView addCropsText,
      @NonNull View divider, @NonNull PermissionView permissionLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager, @NonNull AlertView weatherAlertView) {
    this.rootView = rootView;
    this.addCropsBack = addCropsBack;
    this.addCropsImage = addCropsImage;
    this.addCropsText = addCropsText;
    this.divider = divider;
    this.permissionLayout = permissionLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.weatherAlertView = weatherAlertView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCropsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and parent only
    // supplies layout params. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_user_crops_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCropsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCropsBack;
      View addCropsBack = ViewBindings.findChildViewById(rootView, id);
      if (addCropsBack == null) {
        break missingId;
      }

      id = R.id.addCropsImage;
      ImageView addCropsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addCropsImage == null) {
        break missingId;
      }

      id = R.id.addCropsText;
      TextView addCropsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCropsText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      // Casts to the custom PermissionView. The layout must declare that class, or a subclass of
      // it, at this id, or the cast throws ClassCastException.
      PermissionView permissionLayout = (PermissionView) ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weatherAlertView;
      AlertView weatherAlertView = (AlertView) ViewBindings.findChildViewById(rootView, id);
      if (weatherAlertView == null) {
        break missingId;
      }

      return new FragmentUserCropsTabBinding((ConstraintLayout) rootView, addCropsBack, addCropsImage, addCropsText, divider, permissionLayout, tabs, viewPager, weatherAlertView);
    }
    // The message names the first missing child in lookup order, for example id/tabs when the
    // TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
