/*
 * Holds typed references to the farmer profile screen's views inside a CoordinatorLayout root: a
 * collapsing toolbar, an included farmer-detail layout, credit and progress views, key-value rows,
 * divider views, and a tab strip with a ViewPager2. inflate builds the layout and passes its root
 * to bind, which finds each child by id and returns only when all of them exist. The first absent
 * id is reported in a NullPointerException. The included layout is wrapped in its own
 * FarmerDetailBinding during bind, so callers reach it through farmerDetailLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.passbook.compound_views.SanctionedCreditView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFarmerProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a view, built from the view found under the id
   * farmerDetailLayout.
   */
  @NonNull
  public final FarmerDetailBinding farmerDetailLayout;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final SanctionedCreditView financeLayout;

  /**
   * groupSampleView, the two horizontal lines and transactionView are held as plain View, so only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View groupSampleView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final HorizontalKeyValueView loanTillDate;

  @NonNull
  public final HorizontalKeyValueView paymentTillDate;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView transactionText;

  @NonNull
  public final View transactionView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentFarmerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FarmerDetailBinding farmerDetailLayout, @NonNull ImageView filter,
      @NonNull SanctionedCreditView financeLayout, @NonNull View groupSampleView,
      @NonNull View horizontalLine, @NonNull View horizontalLine1,
      @NonNull HorizontalKeyValueView loanTillDate, @NonNull HorizontalKeyValueView paymentTillDate,
      @NonNull ProgressView progressBarView, @NonNull TabLayout tabs,
      @NonNull TextView transactionText, @NonNull View transactionView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.farmerDetailLayout = farmerDetailLayout;
    this.filter = filter;
    this.financeLayout = financeLayout;
    this.groupSampleView = groupSampleView;
    this.horizontalLine = horizontalLine;
    this.horizontalLine1 = horizontalLine1;
    this.loanTillDate = loanTillDate;
    this.paymentTillDate = paymentTillDate;
    this.progressBarView = progressBarView;
    this.tabs = tabs;
    this.transactionText = transactionText;
    this.transactionView = transactionView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so bind receives the inflated root itself; the parent, when
    // given, only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_farmer_profile, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so at the error it still
    // holds the first id that failed.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.farmerDetailLayout;
      // Found as a plain View because only the binding built from it is kept, not the view itself.
      View farmerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (farmerDetailLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; the lookups
      // that follow still run after it.
      FarmerDetailBinding binding_farmerDetailLayout = FarmerDetailBinding.bind(farmerDetailLayout);

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.financeLayout;
      SanctionedCreditView financeLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeLayout == null) {
        break missingId;
      }

      id = R.id.groupSampleView;
      View groupSampleView = ViewBindings.findChildViewById(rootView, id);
      if (groupSampleView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.loanTillDate;
      HorizontalKeyValueView loanTillDate = ViewBindings.findChildViewById(rootView, id);
      if (loanTillDate == null) {
        break missingId;
      }

      id = R.id.paymentTillDate;
      HorizontalKeyValueView paymentTillDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentTillDate == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.transactionText;
      TextView transactionText = ViewBindings.findChildViewById(rootView, id);
      if (transactionText == null) {
        break missingId;
      }

      id = R.id.transactionView;
      View transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // bound root is not a CoordinatorLayout.
      return new FragmentFarmerProfileBinding((CoordinatorLayout) rootView, collapsingToolbar,
          binding_farmerDetailLayout, filter, financeLayout, groupSampleView, horizontalLine,
          horizontalLine1, loanTillDate, paymentTillDate, progressBarView, tabs, transactionText,
          transactionView, viewpager);
    }
    // getResourceName yields the package-qualified name of the failed id, for example the
    // viewpager id if that view is absent, and the exception carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
