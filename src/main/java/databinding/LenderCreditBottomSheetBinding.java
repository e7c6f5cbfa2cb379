/*
 * Binds the lender credit bottom sheet layout, whose root is a `ConstraintLayout`, to typed, final
 * fields: seven `HorizontalKeyValueView` rows, a `cross` image, an `orderDetails` text and a
 * `ProgressView`. `inflate` produces the root and hands it to `bind`. `bind` looks up the ten
 * required views in field order, then builds the instance or throws a `NullPointerException`
 * naming the first id it could not find.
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

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.compound_views.ProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through `bind`; every field is final and is guaranteed non-null once an instance
 * exists.
 */
public final class LenderCreditBottomSheetBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final HorizontalKeyValueView creditUtilised;

 @NonNull
 public final ImageView cross;

 @NonNull
 public final HorizontalKeyValueView interestAmountOS;

 @NonNull
 public final HorizontalKeyValueView lateFeeAmountOS;

 @NonNull
 public final HorizontalKeyValueView loanDisbursalDate;

 @NonNull
 public final HorizontalKeyValueView loanStatus;

 @NonNull
 public final TextView orderDetails;

 @NonNull
 public final HorizontalKeyValueView outstanding;

 @NonNull
 public final HorizontalKeyValueView processingFee;

 /**
  * Filled from the id `progressBarView`, not from an id named `progressBar`;
  * `FarmerApplicationStatusBinding` uses the same id for its field of that name.
  */
 @NonNull
 public final ProgressView progressBar;

 private LenderCreditBottomSheetBinding(@NonNull ConstraintLayout rootView,
     @NonNull HorizontalKeyValueView creditUtilised, @NonNull ImageView cross,
     @NonNull HorizontalKeyValueView interestAmountOS,
     @NonNull HorizontalKeyValueView lateFeeAmountOS,
     @NonNull HorizontalKeyValueView loanDisbursalDate, @NonNull HorizontalKeyValueView loanStatus,
     @NonNull TextView orderDetails, @NonNull HorizontalKeyValueView outstanding,
     @NonNull HorizontalKeyValueView processingFee, @NonNull ProgressView progressBar) {
   this.rootView = rootView;
   this.creditUtilised = creditUtilised;
   this.cross = cross;
   this.interestAmountOS = interestAmountOS;
   this.lateFeeAmountOS = lateFeeAmountOS;
   this.loanDisbursalDate = loanDisbursalDate;
   this.loanStatus = loanStatus;
   this.orderDetails = orderDetails;
   this.outstanding = outstanding;
   this.processingFee = processingFee;
   this.progressBar = progressBar;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static LenderCreditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The layout is inflated detached; when `attachToParent` is true it is added to the parent
   // next, so the parent must then be non-null.
   View root = inflater.inflate(R.layout.fragment_lender_credit_bottom_sheet, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static LenderCreditBottomSheetBinding bind(@NonNull View rootView) {
   int id;
   // Each lookup below sets `id` first and breaks out of this block on null, so control falls to
   // the throw with `id` still naming the missing view.
   missingId: {
     id = R.id.creditUtilised;
     // The order of these checks decides which id is reported when several are missing: with both
     // `cross` and `outstanding` absent, the message names `cross`.
     HorizontalKeyValueView creditUtilised = ViewBindings.findChildViewById(rootView, id);
     if (creditUtilised == null) {
       break missingId;
     }

     id = R.id.cross;
     ImageView cross = ViewBindings.findChildViewById(rootView, id);
     if (cross == null) {
       break missingId;
     }

     id = R.id.interestAmountOS;
     HorizontalKeyValueView interestAmountOS = ViewBindings.findChildViewById(rootView, id);
     if (interestAmountOS == null) {
       break missingId;
     }

     id = R.id.lateFeeAmountOS;
     HorizontalKeyValueView lateFeeAmountOS = ViewBindings.findChildViewById(rootView, id);
     if (lateFeeAmountOS == null) {
       break missingId;
     }

     id = R.id.loanDisbursalDate;
     HorizontalKeyValueView loanDisbursalDate = ViewBindings.findChildViewById(rootView, id);
     if (loanDisbursalDate == null) {
       break missingId;
     }

     id = R.id.loanStatus;
     HorizontalKeyValueView loanStatus = ViewBindings.findChildViewById(rootView, id);
     if (loanStatus == null) {
       break missingId;
     }

     id = R.id.orderDetails;
     TextView orderDetails = ViewBindings.findChildViewById(rootView, id);
     if (orderDetails == null) {
       break missingId;
     }

     id = R.id.outstanding;
     HorizontalKeyValueView outstanding = ViewBindings.findChildViewById(rootView, id);
     if (outstanding == null) {
       break missingId;
     }

     id = R.id.processingFee;
     HorizontalKeyValueView processingFee = ViewBindings.findChildViewById(rootView, id);
     if (processingFee == null) {
       break missingId;
     }

     // Because the farmer application status layout also defines `progressBarView`, renaming the
     // id only in this layout still compiles, but this lookup then returns null and `bind` throws.
     id = R.id.progressBarView;
     ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
     if (progressBar == null) {
       break missingId;
     }

     // Reached only after all ten views are found; the cast requires the root to be a
     // `ConstraintLayout`.
     return new LenderCreditBottomSheetBinding((ConstraintLayout) rootView, creditUtilised, cross,
         interestAmountOS, lateFeeAmountOS, loanDisbursalDate, loanStatus, orderDetails, outstanding,
         processingFee, progressBar);
   }
   // Turns the id of the first missing view into its full resource name for the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
