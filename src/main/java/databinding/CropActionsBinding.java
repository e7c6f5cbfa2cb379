/*
 * Binds the views of the crop actions layout to typed, final fields so callers can use each child
 * without looking it up themselves. `inflate` inflates the layout and passes the root to `bind`,
 * or a caller calls `bind` directly on a root it already has. `bind` looks up each required id in
 * turn, wraps the two shimmer placeholder views in their own `ShimmerPlaceholderBinding`, and
 * passes everything to the private constructor. A missing id stops binding with a
 * `NullPointerException` that names that id, so any instance that `bind` returns holds all
 * seventeen references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from `bind`, because the constructor is private; every field is final and is
 * set once there.
 */
public final class CropActionsBinding implements ViewBinding {
 /**
  * The view that was passed to `bind`, cast to `RelativeLayout` and handed back by `getRoot`; if
  * the layout's top element is some other type, that cast throws `ClassCastException`.
  */
 @NonNull
 private final RelativeLayout rootView;

 @NonNull
 public final TextView addSowingDate;

 @NonNull
 public final AppBarLayout appBar;

 @NonNull
 public final CollapsingToolbarLayout collapsingToolbar;

 @NonNull
 public final CoordinatorLayout coordinatorLayout;

 @NonNull
 public final RecyclerView cropActionsListView;

 @NonNull
 public final TextView cropSowingDate;

 @NonNull
 public final TextView cropSowingDateLabel;

 @NonNull
 public final LinearLayout cropSowingInfoContainer;

 @NonNull
 public final LinearLayout cropSowingInfoLabelContainer;

 @NonNull
 public final TextView cropStage;

 @NonNull
 public final TextView cropStageLabel;

 @NonNull
 public final RelativeLayout mainContainer;

 @NonNull
 public final TextView myCropsLabel;

 @NonNull
 public final RecyclerView myCropsListView;

 /**
  * Holds the binding that `ShimmerPlaceholderBinding.bind` built over the view with id
  * `shimmerLayout1`, not the raw view; `shimmerLayout2` below is held the same way.
  */
 @NonNull
 public final ShimmerPlaceholderBinding shimmerLayout1;

 @NonNull
 public final ShimmerPlaceholderBinding shimmerLayout2;

 @NonNull
 public final RelativeLayout sowingDateContainer;

 /**
  * Private so that only `bind` can build an instance, and only after it has checked every argument
  * for null.
  */
 private CropActionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView addSowingDate,
     @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
     @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView cropActionsListView,
     @NonNull TextView cropSowingDate, @NonNull TextView cropSowingDateLabel,
     @NonNull LinearLayout cropSowingInfoContainer,
     @NonNull LinearLayout cropSowingInfoLabelContainer, @NonNull TextView cropStage,
     @NonNull TextView cropStageLabel, @NonNull RelativeLayout mainContainer,
     @NonNull TextView myCropsLabel, @NonNull RecyclerView myCropsListView,
     @NonNull ShimmerPlaceholderBinding shimmerLayout1,
     @NonNull ShimmerPlaceholderBinding shimmerLayout2,
     @NonNull RelativeLayout sowingDateContainer) {
   this.rootView = rootView;
   this.addSowingDate = addSowingDate;
   this.appBar = appBar;
   this.collapsingToolbar = collapsingToolbar;
   this.coordinatorLayout = coordinatorLayout;
   this.cropActionsListView = cropActionsListView;
   this.cropSowingDate = cropSowingDate;
   this.cropSowingDateLabel = cropSowingDateLabel;
   this.cropSowingInfoContainer = cropSowingInfoContainer;
   this.cropSowingInfoLabelContainer = cropSowingInfoLabelContainer;
   this.cropStage = cropStage;
   this.cropStageLabel = cropStageLabel;
   this.mainContainer = mainContainer;
   this.myCropsLabel = myCropsLabel;
   this.myCropsListView = myCropsListView;
   this.shimmerLayout1 = shimmerLayout1;
   this.shimmerLayout2 = shimmerLayout2;
   this.sowingDateContainer = sowingDateContainer;
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
   // Returns the root given to `bind`; `inflate` attaches this root to a parent only when
   // `attachToParent` was true.
   return rootView;
 }

 @NonNull
 public static CropActionsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Passing false makes the inflater return the inflated root itself rather than the parent,
   // while the parent still supplies matching layout params.
   View root = inflater.inflate(R.layout.fragment_crop_actions, parent, false);
   // Attaching here needs a non-null parent; with false the caller attaches the root later, for
   // example by returning `getRoot()` from a fragment's `onCreateView`.
   if (attachToParent) {
     parent.addView(root);
   }
   // `bind` runs after the attach, so if a view is missing it throws with the root already added
   // to the parent.
   return bind(root);
 }

 @NonNull
 public static CropActionsBinding bind(@NonNull View rootView) {
   // Set before each lookup so that on failure it still holds the id of the view that was not
   // found.
   int id;
   // Every failed lookup breaks out of this labeled block to the shared error path below; only the
   // final return leaves the block any other way.
   missingId: {
     id = R.id.addSowingDate;
     // Lookups run in a fixed order and stop at the first miss: if both `cropStage` and
     // `myCropsLabel` were missing, only `cropStage` would be reported.
     TextView addSowingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (addSowingDate == null) {
       break missingId;
     }

     id = R.id.appBar;
     AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
     if (appBar == null) {
       break missingId;
     }

     id = R.id.collapsingToolbar;
     CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
     if (collapsingToolbar == null) {
       break missingId;
     }

     id = R.id.coordinatorLayout;
     CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
     if (coordinatorLayout == null) {
       break missingId;
     }

     id = R.id.cropActionsListView;
     RecyclerView cropActionsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
     if (cropActionsListView == null) {
       break missingId;
     }

     id = R.id.cropSowingDate;
     TextView cropSowingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (cropSowingDate == null) {
       break missingId;
     }

     id = R.id.cropSowingDateLabel;
     TextView cropSowingDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (cropSowingDateLabel == null) {
       break missingId;
     }

     id = R.id.cropSowingInfoContainer;
     LinearLayout cropSowingInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (cropSowingInfoContainer == null) {
       break missingId;
     }

     id = R.id.cropSowingInfoLabelContainer;
     LinearLayout cropSowingInfoLabelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
     if (cropSowingInfoLabelContainer == null) {
       break missingId;
     }

     id = R.id.cropStage;
     TextView cropStage = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (cropStage == null) {
       break missingId;
     }

     id = R.id.cropStageLabel;
     TextView cropStageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (cropStageLabel == null) {
       break missingId;
     }

     id = R.id.mainContainer;
     RelativeLayout mainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
     if (mainContainer == null) {
       break missingId;
     }

     id = R.id.myCropsLabel;
     TextView myCropsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
     if (myCropsLabel == null) {
       break missingId;
     }

     id = R.id.myCropsListView;
     RecyclerView myCropsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
     if (myCropsListView == null) {
       break missingId;
     }

     id = R.id.shimmerLayout1;
     // Kept as a plain `View` because it is only handed to `ShimmerPlaceholderBinding.bind`, not
     // stored.
     View shimmerLayout1 = ViewBindings.findChildViewById(rootView, id);
     if (shimmerLayout1 == null) {
       break missingId;
     }
     // The nested bind runs right after its null check and before the remaining lookups, so an
     // exception from it leaves this method before `shimmerLayout2` and `sowingDateContainer` are
     // checked.
     ShimmerPlaceholderBinding binding_shimmerLayout1 = ShimmerPlaceholderBinding.bind(shimmerLayout1);

     id = R.id.shimmerLayout2;
     View shimmerLayout2 = ViewBindings.findChildViewById(rootView, id);
     if (shimmerLayout2 == null) {
       break missingId;
     }
     ShimmerPlaceholderBinding binding_shimmerLayout2 = ShimmerPlaceholderBinding.bind(shimmerLayout2);

     id = R.id.sowingDateContainer;
     RelativeLayout sowingDateContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
     if (sowingDateContainer == null) {
       break missingId;
     }

     // Reached only when all seventeen lookups have succeeded.
     return new CropActionsBinding((RelativeLayout) rootView, addSowingDate, appBar,
         collapsingToolbar, coordinatorLayout, cropActionsListView, cropSowingDate,
         cropSowingDateLabel, cropSowingInfoContainer, cropSowingInfoLabelContainer, cropStage,
         cropStageLabel, mainContainer, myCropsLabel, myCropsListView, binding_shimmerLayout1,
         binding_shimmerLayout2, sowingDateContainer);
   }
   // `getResourceName` turns the numeric id into its full `package:type/entry` name, and it throws
   // `Resources.NotFoundException` if the id has no resource entry.
   String missingId = rootView.getResources().getResourceName(id);
   // The message reads, for example, "Missing required view with ID: <package>:id/cropStage".
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
