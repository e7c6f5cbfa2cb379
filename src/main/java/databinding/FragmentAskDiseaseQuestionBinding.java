/*
 * Gives the fragment_ask_disease_question layout typed access to its thirteen required child views
 * and its ConstraintLayout root. inflate builds the tree and hands the root to bind. bind looks up
 * every child by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first id it could not find. Several fields are named differently from the ids they
 * are read from, so renaming a view in the layout means changing the id used in bind, not the
 * field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.disease_detection.compound_views.RecordedAudioView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentAskDiseaseQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts rootView to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView askQuestionText;

  @NonNull
  public final RecyclerView capturedPhotoList;

  @NonNull
  public final TextView capturedPhotosText;

  @NonNull
  public final SimpleDraweeView cropIcon;

  @NonNull
  public final TextView cropName;

  @NonNull
  public final TextView diseasedCropText;

  /**
   * Guidelines draw nothing but are still views, so they are looked up and null-checked like every
   * other child.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final ActionButton proceedButton;

  @NonNull
  public final RecordedAudioView recordedAudioView;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText userQuestion;

  private FragmentAskDiseaseQuestionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView askQuestionText, @NonNull RecyclerView capturedPhotoList,
      @NonNull TextView capturedPhotosText, @NonNull SimpleDraweeView cropIcon,
      @NonNull TextView cropName, @NonNull TextView diseasedCropText, @NonNull Guideline leftGuide,
      @NonNull AppCompatImageView micIcon, @NonNull ActionButton proceedButton,
      @NonNull RecordedAudioView recordedAudioView, @NonNull Guideline rightGuide,
      @NonNull NestedScrollView scrollView, @NonNull EditText userQuestion) {
    this.root = root;
    this.askQuestionText = askQuestionText;
    this.capturedPhotoList = capturedPhotoList;
    this.capturedPhotosText = capturedPhotosText;
    this.cropIcon = cropIcon;
    this.cropName = cropName;
    this.diseasedCropText = diseasedCropText;
    this.leftGuide = leftGuide;
    this.micIcon = micIcon;
    this.proceedButton = proceedButton;
    this.recordedAudioView = recordedAudioView;
    this.rightGuide = rightGuide;
    this.scrollView = scrollView;
    this.userQuestion = userQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAskDiseaseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. The
    // view is added afterwards only when attachToParent is true, which therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ask_disease_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskDiseaseQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on any break it names the view that was missing; later
    // lookups are skipped.
    missingId: {
      // askQuestionText is read from the askYourQnText id, not from an id matching the field name.
      id = R.id.askYourQnText;
      TextView askQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionText == null) {
        break missingId;
      }

      id = R.id.capturedPhotoList;
      RecyclerView capturedPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (capturedPhotoList == null) {
        break missingId;
      }

      id = R.id.capturedPhotosText;
      TextView capturedPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (capturedPhotosText == null) {
        break missingId;
      }

      id = R.id.cropIcon;
      SimpleDraweeView cropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cropIcon == null) {
        break missingId;
      }

      id = R.id.cropName;
      TextView cropName = ViewBindings.findChildViewById(rootView, id);
      if (cropName == null) {
        break missingId;
      }

      // diseasedCropText comes from the diseasedCropTV id.
      id = R.id.diseasedCropTV;
      TextView diseasedCropText = ViewBindings.findChildViewById(rootView, id);
      if (diseasedCropText == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.micIcon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      // proceedButton comes from the proceed id. The result is assigned as an ActionButton, so a
      // view of another type under this id throws ClassCastException rather than breaking out.
      id = R.id.proceed;
      ActionButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.recordedAudioView;
      RecordedAudioView recordedAudioView = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioView == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported one.
      id = app.pellavio.com.farmer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.userQuestion;
      EditText userQuestion = ViewBindings.findChildViewById(rootView, id);
      if (userQuestion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every @NonNull field is set.
      return new FragmentAskDiseaseQuestionBinding((ConstraintLayout) rootView, askQuestionText,
          capturedPhotoList, capturedPhotosText, cropIcon, cropName, diseasedCropText, leftGuide,
          micIcon, proceedButton, recordedAudioView, rightGuide, scrollView, userQuestion);
    }
    // Example: a layout without diseasedCropTV ends here with a message naming that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
