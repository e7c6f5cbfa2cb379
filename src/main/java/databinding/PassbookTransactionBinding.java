/*
 * Binds the passbook transaction layout, whose root is a `NestedScrollView`, to five typed fields:
 * a `PassbookHeaderView`, a filter image, a divider view, a `TabLayout` and a `ViewPager2`.
 * `inflate` creates the detached root, attaches it only when asked, and calls `bind`. `bind`
 * requires every view and throws a `NullPointerException` naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.passbook.compound_views.PassbookHeaderView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassbookTransactionBinding implements ViewBinding {
 @NonNull
 private final NestedScrollView rootView;

 @NonNull
 public final PassbookHeaderView amountToBePaidView;

 @NonNull
 public final ImageView filter;

 @NonNull
 public final View horizontalDivider;

 @NonNull
 public final TabLayout tabs;

 @NonNull
 public final ViewPager2 viewPager;

 private PassbookTransactionBinding(@NonNull NestedScrollView rootView,
     @NonNull PassbookHeaderView amountToBePaidView, @NonNull ImageView filter,
     @NonNull View horizontalDivider, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
   this.rootView = rootView;
   this.amountToBePaidView = amountToBePaidView;
   this.filter = filter;
   this.horizontalDivider = horizontalDivider;
   this.tabs = tabs;
   this.viewPager = viewPager;
 }

 @Override
 @NonNull
 public NestedScrollView getRoot() {
   return rootView;
 }

 @NonNull
 public static PassbookTransactionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflated detached so that the returned view is the layout root; when `attachToParent` is true
   // it is added to the parent next, which then must be non-null.
   View root = inflater.inflate(R.layout.fragment_passbook_transaction, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static PassbookTransactionBinding bind(@NonNull View rootView) {
   int id;
   // Each failed lookup breaks out of this block with `id` naming the view that was not found.
   missingId: {
     id = R.id.amountToBePaidView;
     PassbookHeaderView amountToBePaidView = ViewBindings.findChildViewById(rootView, id);
     if (amountToBePaidView == null) {
       break missingId;
     }

     id = R.id.filter;
     ImageView filter = ViewBindings.findChildViewById(rootView, id);
     if (filter == null) {
       break missingId;
     }

     id = R.id.horizontalDivider;
     // Held as a plain `View`; only its presence is checked.
     View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
     if (horizontalDivider == null) {
       break missingId;
     }

     id = R.id.tabs;
     TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
     if (tabs == null) {
       break missingId;
     }

     // The id is `viewpager` in lower case, unlike the field `viewPager`; resource names are
     // case-sensitive, so a layout id `viewPager` would not match this lookup.
     id = R.id.viewpager;
     ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
     if (viewPager == null) {
       break missingId;
     }

     // Reached only after all five lookups succeed; the cast requires the root to be a
     // `NestedScrollView`.
     return new PassbookTransactionBinding((NestedScrollView) rootView, amountToBePaidView, filter,
         horizontalDivider, tabs, viewPager);
   }
   // Gives the full resource name of the missing id for the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
