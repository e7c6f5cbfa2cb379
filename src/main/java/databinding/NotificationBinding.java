/*
 * Gives typed access to the fragment_notification layout: a ConstraintLayout root with two text
 * views and a RecyclerView. inflate always inflates detached, attaches if asked, then calls bind.
 * bind looks up the three ids in order and throws with the resource name of the first one it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;

public final class NotificationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noNotificationText;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final RecyclerView notificationList;

  private NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noNotificationText, @NonNull TextView notificationCount,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.noNotificationText = noNotificationText;
    this.notificationCount = notificationCount;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so inflation can use it to build layout parameters for the root,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.noNotificationText;
      // Each lookup casts its result. A view of a different type under the id throws
      // ClassCastException, while an absent view gives null and leaves the block.
      TextView noNotificationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noNotificationText == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      return new NotificationBinding((ConstraintLayout) rootView, noNotificationText,
          notificationCount, notificationList);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
