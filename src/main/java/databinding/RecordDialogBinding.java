package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding for the view {@code R.layout.dialog_fragment_record}.
 *
 * @see RecordDialogBinding#inflate
 * @see RecordDialogBinding#bind
 */
public final class RecordDialogBinding implements ViewBinding {
  /**
   * Layout root. bind casts the root view to RelativeLayout, so a layout with any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView cross;

  /**
   * Fresco image view. It is looked up by id and required like the others.
   */
  @NonNull
  public final SimpleDraweeView mic;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final TextView stopRecord;

  /**
   * Typed as Chronometer. The view with id timer must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Chronometer timer;

  private RecordDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView cross,
      @NonNull SimpleDraweeView mic, @NonNull TextView recordStatus, @NonNull TextView stopRecord,
      @NonNull Chronometer timer) {
    this.rootLayout = rootLayout;
    this.cross = cross;
    this.mic = mic;
    this.recordStatus = recordStatus;
    this.stopRecord = stopRecord;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static RecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so inflate returns the layout root for bind. parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_record, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static RecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, each setting id first. The first absent view breaks out
    // with id naming it, and the rest are not searched.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.mic;
      SimpleDraweeView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      TextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.stopRecord;
      TextView stopRecord = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new RecordDialogBinding((RelativeLayout) rootView , cross, mic, recordStatus, stopRecord,
          timer);
    }
    // Reached only by a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
