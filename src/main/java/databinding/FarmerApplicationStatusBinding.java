/*
 * Binds the views of the application status layout, whose root is a `ScrollView`, to typed, final
 * fields. `inflate` inflates the layout without attaching it, adds it to the parent only when
 * asked, then calls `bind`. `bind` finds each of the eleven required views under the root and
 * passes them to the private constructor. The first id that cannot be found stops binding with a
 * `NullPointerException` naming that id, so any instance returned holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.passbook.compound_views.VerticalStepsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FarmerApplicationStatusBinding implements ViewBinding {
 @NonNull
 private final ScrollView rootView;

 @NonNull
 public final TextView applicationStatus;

 @NonNull
 public final TextView applicationStatusText;

 /**
  * One of four `VerticalStepsView` fields, with `draftStatus`, `esignStatus` and `rejectedStatus`,
  * each bound to its own id.
  */
 @NonNull
 public final VerticalStepsView completedStatus;

 @NonNull
 public final TextView contactName;

 @NonNull
 public final TextView contactNumber;

 @NonNull
 public final VerticalStepsView draftStatus;

 @NonNull
 public final VerticalStepsView esignStatus;

 /**
  * Held as a plain `View`, so only `View` methods can be used on it without a cast.
  */
 @NonNull
 public final View horizontalLine;

 @NonNull
 public final ProgressView progressBarView;

 @NonNull
 public final TextView queryContact;

 @NonNull
 public final VerticalStepsView rejectedStatus;

 /**
  * Private, so every instance has passed `bind`'s null checks.
  */
 private FarmerApplicationStatusBinding(@NonNull ScrollView rootView,
     @NonNull TextView applicationStatus, @NonNull TextView applicationStatusText,
     @NonNull VerticalStepsView completedStatus, @NonNull TextView contactName,
     @NonNull TextView contactNumber, @NonNull VerticalStepsView draftStatus,
     @NonNull VerticalStepsView esignStatus, @NonNull View horizontalLine,
     @NonNull ProgressView progressBarView, @NonNull TextView queryContact,
     @NonNull VerticalStepsView rejectedStatus) {
   this.rootView = rootView;
   this.applicationStatus = applicationStatus;
   this.applicationStatusText = applicationStatusText;
   this.completedStatus = completedStatus;
   this.contactName = contactName;
   this.contactNumber = contactNumber;
   this.draftStatus = draftStatus;
   this.esignStatus = esignStatus;
   this.horizontalLine = horizontalLine;
   this.progressBarView = progressBarView;
   this.queryContact = queryContact;
   this.rejectedStatus = rejectedStatus;
 }

 @Override
 @NonNull
 public ScrollView getRoot() {
   return rootView;
 }

 @NonNull
 public static FarmerApplicationStatusBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // With false the inflater returns the layout root itself and the parent only supplies layout
   // params; attaching is done as a separate step below, and it needs a non-null parent when
   // `attachToParent` is true.
   View root = inflater.inflate(R.layout.fragment_farmer_application_status, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FarmerApplicationStatusBinding bind(@NonNull View rootView) {
   // Holds the id of the lookup in progress so that the error path after the block can name it.
   int id;
   missingId: {
     id = R.id.applicationStatus;
     // `findChildViewById` is generic, so its result is assigned without an explicit cast; a view
     // of another type under this id would throw `ClassCastException` at this assignment.
     TextView applicationStatus = ViewBindings.findChildViewById(rootView, id);
     if (applicationStatus == null) {
       break missingId;
     }

     id = R.id.applicationStatusText;
     TextView applicationStatusText = ViewBindings.findChildViewById(rootView, id);
     if (applicationStatusText == null) {
       break missingId;
     }

     id = R.id.completedStatus;
     VerticalStepsView completedStatus = ViewBindings.findChildViewById(rootView, id);
     if (completedStatus == null) {
       break missingId;
     }

     id = R.id.contactName;
     TextView contactName = ViewBindings.findChildViewById(rootView, id);
     if (contactName == null) {
       break missingId;
     }

     id = R.id.contactNumber;
     TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
     if (contactNumber == null) {
       break missingId;
     }

     id = R.id.draftStatus;
     VerticalStepsView draftStatus = ViewBindings.findChildViewById(rootView, id);
     if (draftStatus == null) {
       break missingId;
     }

     id = R.id.esignStatus;
     VerticalStepsView esignStatus = ViewBindings.findChildViewById(rootView, id);
     if (esignStatus == null) {
       break missingId;
     }

     id = R.id.horizontalLine;
     View horizontalLine = ViewBindings.findChildViewById(rootView, id);
     if (horizontalLine == null) {
       break missingId;
     }

     id = R.id.progressBarView;
     ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
     if (progressBarView == null) {
       break missingId;
     }

     id = R.id.queryContact;
     TextView queryContact = ViewBindings.findChildViewById(rootView, id);
     if (queryContact == null) {
       break missingId;
     }

     id = R.id.rejectedStatus;
     VerticalStepsView rejectedStatus = ViewBindings.findChildViewById(rootView, id);
     if (rejectedStatus == null) {
       break missingId;
     }

     // Reached only after all eleven lookups succeed; the root must be a `ScrollView`, or this
     // cast throws `ClassCastException`.
     return new FarmerApplicationStatusBinding((ScrollView) rootView, applicationStatus,
         applicationStatusText, completedStatus, contactName, contactNumber, draftStatus,
         esignStatus, horizontalLine, progressBarView, queryContact, rejectedStatus);
   }
   // Reached through a break; it turns the id of the first missing view into its resource name for
   // the message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
