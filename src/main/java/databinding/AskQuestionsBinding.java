/*
 * Binds the views of the fragment_ask_questions layout, so callers reach them through typed fields
 * instead of repeated lookups. inflate builds the view tree unattached, adds it to the parent on
 * request, and hands it to bind. bind finds each required child by id and builds the holder
 * through the private constructor. If any child is absent, bind stops at the first missing id and
 * throws a NullPointerException naming that id's resource, so a layout edit that drops or renames
 * one of these ids fails at bind time rather than later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.disease_detection.compound_views.RecordedAudioView;

public final class AskQuestionsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton postQuestion;

  @NonNull
  public final TextView addImages;

  @NonNull
  public final View addImagesView;

  @NonNull
  public final RecordedAudioView audioView;

  @NonNull
  public final EditText description;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final AppCompatImageView mic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView questionLabel;

  /**
   * Private, so instances come only from bind; the argument order differs from the field order,
   * and each argument is stored under the field of the same name.
   */
  private AskQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addImages,
      @NonNull View addImagesView, @NonNull TextView questionLabel,
      @NonNull RecordedAudioView audioView, @NonNull EditText description,
      @NonNull AppCompatImageView mic, @NonNull RecyclerView imagesList,
      @NonNull ActionButton postQuestion, @NonNull ProgressView progressBarView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addImages = addImages;
    this.addImagesView = addImagesView;
    this.questionLabel = questionLabel;
    this.audioView = audioView;
    this.description = description;
    this.mic = mic;
    this.imagesList = imagesList;
    this.postQuestion = postQuestion;
    this.progressBarView = progressBarView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand just after. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ask_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out to the throw below,
    // with id still holding the id just tried. For example, if description and mic were both gone,
    // the lookups stop at description, since it is checked first, and that name is reported.
    missingId: {
      id = R.id.addImages;
      TextView addImages = ViewBindings.findChildViewById(rootView, id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.addImagesView;
      View addImagesView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesView == null) {
        break missingId;
      }

      // Field names differ from ids from here on: askYourQnText becomes questionLabel, mic becomes
      // mic, outputImagesView becomes imagesList and postQuestion becomes postQuestion.
      id = R.id.askYourQnText;
      TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.audioView;
      RecordedAudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mic;
      AppCompatImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.outputImagesView;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.postQuestion;
      ActionButton postQuestion = ViewBindings.findChildViewById(rootView, id);
      if (postQuestion == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new AskQuestionsBinding((ConstraintLayout) rootView, addImages, addImagesView,
          questionLabel, audioView, description, mic, imagesList, postQuestion, progressBarView,
          scrollView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
