/*
 * Binds fragment_query, whose fourteen views found by id include image and audio controls, a text
 * field, a RecyclerView, a ProgressView and an included toolbar. inflate builds the tree and
 * passes the root to bind. bind fetches each view by id in a fixed order, stops at the first
 * absent one, and wraps the toolbar view in its own ToolbarBinding. The instance only stores these
 * references, so callers read the public fields once inflate or bind returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImages;

  @NonNull
  public final EditText description;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout playBack;

  @NonNull
  public final ImageView playCross;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView queryImagesView;

  @NonNull
  public final TextView recordAudio;

  @NonNull
  public final RelativeLayout recordBackLayout;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView suggestionText;

  /**
   * Nested binding for the toolbar include. The toolbar's inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * The parameters follow the order in which bind looks the views up, which is alphabetical by
   * field name. bind passes them by position, so any reordering here must be matched in its
   * constructor call.
   */
  private FragmentQueryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImages,
      @NonNull EditText description, @NonNull RelativeLayout imageLayout,
      @NonNull TextView imageText, @NonNull ImageView play, @NonNull RelativeLayout playBack,
      @NonNull ImageView playCross, @NonNull ProgressView progressBarView,
      @NonNull RecyclerView queryImagesView, @NonNull TextView recordAudio,
      @NonNull RelativeLayout recordBackLayout, @NonNull ImageView recordImg,
      @NonNull TextView suggestionText, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.addImages = addImages;
    this.description = description;
    this.imageLayout = imageLayout;
    this.imageText = imageText;
    this.play = play;
    this.playBack = playBack;
    this.playCross = playCross;
    this.progressBarView = progressBarView;
    this.queryImagesView = queryImagesView;
    this.recordAudio = recordAudio;
    this.recordBackLayout = recordBackLayout;
    this.recordImg = recordImg;
    this.suggestionText = suggestionText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and root is attached afterwards so that root itself
    // is bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Each step sets id before its lookup, so that on a null result the break leaves id naming
      // the view that was not found.
      id = R.id.addImages;
      ImageView addImages = ViewBindings.findChildViewById(rootView, id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playBack;
      RelativeLayout playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.playCross;
      ImageView playCross = ViewBindings.findChildViewById(rootView, id);
      if (playCross == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.queryImagesView;
      RecyclerView queryImagesView = ViewBindings.findChildViewById(rootView, id);
      if (queryImagesView == null) {
        break missingId;
      }

      id = R.id.recordAudio;
      TextView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      // The id is record_back_layout while the field is recordBackLayout. The error message shows
      // the id's resource name, not the field name.
      id = R.id.record_back_layout;
      RelativeLayout recordBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordBackLayout == null) {
        break missingId;
      }

      id = R.id.recordImg;
      ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is an included layout.
      // ToolbarBinding.bind then does the lookups inside it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // Reached only after all fourteen lookups have returned non-null views.
      return new FragmentQueryBinding((ConstraintLayout) rootView, addImages, description,
          imageLayout, imageText, play, playBack, playCross, progressBarView, queryImagesView,
          recordAudio, recordBackLayout, recordImg, suggestionText, toolbarBinding);
    }
    // For example, if queryImagesView is absent, id is R.id.queryImagesView here and the five
    // lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
