/*
 * Wraps an app bar layout that has already been inflated and whose root is an AppBarLayout. It
 * holds typed references to the toolbar, location, search, notification and profile views inside
 * it. Callers get an instance only through bind. bind casts the root, then looks up each child by
 * id in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first absent id. Every field is final, so the references stay
 * fixed for the life of the binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding implements ViewBinding {
  /**
   * Holds the same AppBarLayout as appBar, because bind passes the root for both; getRoot and
   * appBar therefore return one object.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView appTitle;

  @NonNull
  public final AppCompatImageView arrowDownIcon;

  @NonNull
  public final AppCompatTextView currentLocation;

  @NonNull
  public final View currentLocationView;

  @NonNull
  public final Barrier downArrowBarrier;

  @NonNull
  public final AppCompatTextView locationAddress;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topInsetCompensator;

  @NonNull
  public final ImageView unReadDot;

  @NonNull
  public final AppCompatImageView userProfile;

  @NonNull
  public final FrameLayout wrapperToolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores its arguments without further checks.
   */
  private AppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView appTitle, @NonNull AppCompatImageView arrowDownIcon,
      @NonNull AppCompatTextView currentLocation, @NonNull View currentLocationView,
      @NonNull Barrier downArrowBarrier, @NonNull AppCompatTextView locationAddress,
      @NonNull Group locationGroup, @NonNull AppCompatImageView notification,
      @NonNull TextView searchButton, @NonNull Toolbar toolbar, @NonNull View topInsetCompensator,
      @NonNull ImageView unReadDot, @NonNull AppCompatImageView userProfile,
      @NonNull FrameLayout wrapperToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appTitle = appTitle;
    this.arrowDownIcon = arrowDownIcon;
    this.currentLocation = currentLocation;
    this.currentLocationView = currentLocationView;
    this.downArrowBarrier = downArrowBarrier;
    this.locationAddress = locationAddress;
    this.locationGroup = locationGroup;
    this.notification = notification;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.topInsetCompensator = topInsetCompensator;
    this.unReadDot = unReadDot;
    this.userProfile = userProfile;
    this.wrapperToolbar = wrapperToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-view exception. appBar is not searched for by
      // id because it is the root itself.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.appTitle;
      // findChildViewById returns null when no descendant has this id. The result is cast to the
      // declared type on assignment, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      ImageView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.arrowDownIcon;
      AppCompatImageView arrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIcon == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      AppCompatTextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.currentLocationView;
      View currentLocationView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationView == null) {
        break missingId;
      }

      id = R.id.downArrowBarrier;
      Barrier downArrowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (downArrowBarrier == null) {
        break missingId;
      }

      id = R.id.locationAddress;
      AppCompatTextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topInsetCompensator;
      View topInsetCompensator = ViewBindings.findChildViewById(rootView, id);
      if (topInsetCompensator == null) {
        break missingId;
      }

      id = R.id.unReadDot;
      ImageView unReadDot = ViewBindings.findChildViewById(rootView, id);
      if (unReadDot == null) {
        break missingId;
      }

      id = R.id.userProfile;
      AppCompatImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // The layout id is wrapper_toolbar while the field is wrapperToolbar, so an error for this
      // view shows the underscore name.
      id = R.id.wrapper_toolbar;
      FrameLayout wrapperToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wrapperToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The root is passed twice,
      // once as rootView and once as appBar.
      return new AppBarBinding((AppBarLayout) rootView, appBar, appTitle, arrowDownIcon,
          currentLocation, currentLocationView, downArrowBarrier, locationAddress, locationGroup,
          notification, searchButton, toolbar, topInsetCompensator, unReadDot, userProfile,
          wrapperToolbar);
    }
    // id still holds the value assigned just before the failed check, so the name reported belongs
    // to the first absent view in lookup order. For example, if both notification and toolbar are
    // missing, notification is named. getResourceName throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is caught when bind runs, not later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
