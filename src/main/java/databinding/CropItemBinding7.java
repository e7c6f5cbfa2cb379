/*
 * Holds typed references to the views of a crop card: an image, the card, a title and subtitle,
 * four containers and two photo-with-caption pairs, plus a Crop model field. The constructor
 * stores the views after passing the binding component, root and local field count up to
 * ViewDataBinding. Because the class is abstract, the rest of ViewDataBinding's work is left to a
 * subclass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CropItemBinding7 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final SimpleDraweeView firstPhoto;

  @NonNull
  public final TextView firstCaption;

  @NonNull
  public final RelativeLayout thirdContainer;

  @NonNull
  public final RelativeLayout fourthContainer;

  @NonNull
  public final SimpleDraweeView secondPhoto;

  @NonNull
  public final TextView secondCaption;

  /**
   * This model for the card has no setter here and is null until subclass or same-package code
   * assigns it.
   */
  protected Crop crop;

  protected CropItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView image, @NonNull CardView card, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull RelativeLayout firstContainer,
      @NonNull RelativeLayout secondContainer, @NonNull SimpleDraweeView firstPhoto,
      @NonNull TextView firstCaption, @NonNull RelativeLayout thirdContainer,
      @NonNull RelativeLayout fourthContainer, @NonNull SimpleDraweeView secondPhoto,
      @NonNull TextView secondCaption) {
    // The three leading arguments go to ViewDataBinding unchanged. The view fields are assigned
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstPhoto = firstPhoto;
    this.firstCaption = firstCaption;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.secondPhoto = secondPhoto;
    this.secondCaption = secondCaption;
  }
}
