/*
 * Declares the fields and inflate entry points for the hand gesture overlay of the video pager:
 * left and right hand icons, a constraint Group and a gesture text. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the hand gesture layout id. That call must produce a
 * subclass of this type, which fills the fields through the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public abstract class HandGestureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView handIconLeft;

  @NonNull
  public final ImageView handIconRight;

  /**
   * A constraint Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group gestureGroup;

  @NonNull
  public final TextView gestureText;

  protected HandGestureBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView handIconLeft, ImageView handIconRight, Group gestureGroup,
      TextView gestureText) {
    // ViewDataBinding uses _localFieldCount to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.handIconLeft = handIconLeft;
    this.handIconRight = handIconRight;
    this.gestureGroup = gestureGroup;
    this.gestureText = gestureText;
  }

  @NonNull
  public static HandGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if inflateInternal returns a binding of this type for this layout id.
    return (HandGestureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_pager_hand_gesture, parent, attachToParent, component);
  }
}
