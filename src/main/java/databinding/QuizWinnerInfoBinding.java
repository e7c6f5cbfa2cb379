/*
 * Abstract data-binding holder for the quiz winner layout. It keeps the winner's image, name and
 * amount views and a User slot for subclasses. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with template_quiz_winner_info.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.user_profile.data.User;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class QuizWinnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView winnerImage;

  @NonNull
  public final TextView winnerName;

  @NonNull
  public final TextView winnerAmount;

  /**
   * Protected User slot; this class declares it but never reads or writes it.
   */
  protected User mUser;

  protected QuizWinnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView winnerImage, TextView winnerName, TextView winnerAmount) {
    // The three views are stored after the base class is set up, and none of them is changed
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerImage = winnerImage;
    this.winnerName = winnerName;
    this.winnerAmount = winnerAmount;
  }

  @NonNull
  public static QuizWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which can be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The component is untyped, and the cast throws ClassCastException if the layout's binding is
    // not a QuizWinnerInfoBinding.
    return (QuizWinnerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_quiz_winner_info, parent, attachToParent, component);
  }
}
