/*
 * Binds the fragment_single_crop_manual layout, rooted at a RelativeLayout, to a TextView and a
 * nested CommunityTabsBinding; inflate builds the tree, and bind performs the two lookups and
 * throws with the resource name of whichever view is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * View binding for the fragment_single_crop_manual layout.
 */
public final class SingleDrameDorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final TextView nextTopic;

  /**
   * Included layout exposed through its own binding, created by CommunityTabsBinding.bind on the
   * view with id toolbarTabs.
   */
  public final CommunityTabsBinding toolbarTabs;

  private SingleDrameDorBinding(@NonNull RelativeLayout rootView, @NonNull TextView nextTopic,
      @NonNull CommunityTabsBinding toolbarTabs) {
    this.rootView = rootView;
    this.nextTopic = nextTopic;
    this.toolbarTabs = toolbarTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDrameDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_crop_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDrameDorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nextTopic;
      TextView nextTopic = ViewBindings.findChildViewById(rootView, id);
      if (nextTopic == null) {
        break missingId;
      }

      id = R.id.toolbarTabs;
      // Looked up as a plain View and null-checked before it is wrapped, so the nested bind never
      // receives null.
      View toolbarTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTabs == null) {
        break missingId;
      }
      CommunityTabsBinding binding_toolbarTabs = CommunityTabsBinding.bind(toolbarTabs);

      // The cast requires a RelativeLayout root.
      return new SingleDrameDorBinding((RelativeLayout) rootView, nextTopic, binding_toolbarTabs);
    }
    // If nextTopic is absent, id is still R.id.nextTopic and toolbarTabs is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
