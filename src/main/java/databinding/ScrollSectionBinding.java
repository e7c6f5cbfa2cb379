/*
 * Gives typed access to a section whose root is a ScrollView. It holds a header, a LinearLayout,
 * and two containers of the same layout type. bind has no inflate partner, so the caller passes an
 * existing view. bind looks up each child by id and wraps bottomContainer and topContainer in
 * their own DescriptionIconsBinding. The first missing id stops it with a NullPointerException
 * naming that id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ScrollSectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and topContainer share a type but come from separate ids, so each has its own child
   * references.
   */
  @NonNull
  public final DescriptionIconsBinding bottomContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final DescriptionIconsBinding topContainer;

  private ScrollSectionBinding(@NonNull ScrollView rootView,
      @NonNull DescriptionIconsBinding bottomContainer, @NonNull TextView header,
      @NonNull LinearLayout rootContainer, @NonNull DescriptionIconsBinding topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookups run in this order: bottomContainer, header, rootContainer, topContainer. That
   * order decides which missing id is reported first when more than one is missing.
   */
  @NonNull
  public static ScrollSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested bind runs before header is checked, so a fault inside the bottom container is
      // reported ahead of a missing header.
      DescriptionIconsBinding bottomContainerBinding = DescriptionIconsBinding.bind(bottomContainer);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      DescriptionIconsBinding topContainerBinding = DescriptionIconsBinding.bind(topContainer);

      // The root is cast to ScrollView only after every lookup passes.
      return new ScrollSectionBinding((ScrollView) rootView, bottomContainerBinding, header,
          rootContainer, topContainerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
