/*
 * Binds the passbook screen: a NestedScrollView root holding a PassbookHeaderView, a TabLayout, a
 * ViewPager2, several heading and warning TextViews, and two plain View elements. inflate builds
 * the tree from R.layout.fragment_passbook and hands it to bind. bind resolves nine ids in the
 * order of the constructor parameters and throws a NullPointerException naming the first one it
 * cannot find. The returned instance only hands out the views it found; nothing here links the
 * tabs to the pager or fills any view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPassbookBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so bind accepts whatever widget the layout places under
   * R.id.groupSampleView.
   */
  @NonNull
  public final View groupSampleView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView headingTextTransaction;

  /**
   * Also a plain View, so no widget-specific type is required under R.id.horizontalDivider.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final PassbookHeaderView pendingEmi;

  /**
   * The tabs and the viewpager field below are stored as separate views; this class does not
   * connect them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TextView warningText;

  private FragmentPassbookBinding(@NonNull NestedScrollView rootView,
      @NonNull View groupSampleView, @NonNull TextView headingText,
      @NonNull TextView headingTextTransaction, @NonNull View horizontalDivider,
      @NonNull PassbookHeaderView pendingEmi, @NonNull TabLayout tabs, @NonNull TextView viewAll,
      @NonNull ViewPager2 viewpager, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.groupSampleView = groupSampleView;
    this.headingText = headingText;
    this.headingTextTransaction = headingTextTransaction;
    this.horizontalDivider = horizontalDivider;
    this.pendingEmi = pendingEmi;
    this.tabs = tabs;
    this.viewAll = viewAll;
    this.viewpager = viewpager;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it keeps the parent's layout params; attaching happens
    // only through the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassbookBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run top to bottom. If viewAll is missing, id is left at R.id.viewAll,
    // viewpager and warningText are never searched, and the message names viewAll.
    missingId: {
      id = R.id.groupSampleView;
      View groupSampleView = ViewBindings.findChildViewById(rootView, id);
      if (groupSampleView == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.headingTextTransaction;
      TextView headingTextTransaction = ViewBindings.findChildViewById(rootView, id);
      if (headingTextTransaction == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.pendingEmi;
      PassbookHeaderView pendingEmi = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmi == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; all nine children are non-null
      // by now.
      return new FragmentPassbookBinding((NestedScrollView) rootView, groupSampleView, headingText,
          headingTextTransaction, horizontalDivider, pendingEmi, tabs, viewAll, viewpager,
          warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
