/*
 * Abstract data-binding base for a two-line text layout. The concrete subclass stores title and
 * subtitle through the abstract setters and writes them into primaryText and secondaryText when it
 * binds.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Protected so the subclass's binding pass can read the latest values; both stay null until set.
   */
  protected String title;

  protected String subtitle;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
