/*
 * Binds a News item to the card views held by the superclass NewsViewBinding. mapBindings collects
 * nine views, which the constructor passes up by array index. setNews stores the item and sets a
 * dirty bit; executeBindings later reads the item and writes two strings through
 * BindingAdapters.setText. A bit mask guarded by this object's lock records what needs rebinding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.news.data.News;

import bindingadapters.BindingAdapters;

public class NewsDetailBinding extends NewsViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 8 of the array mapBindings fills; slots 0 to 2 have no entry here
   * and are found by mapBindings from the views' binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.newsImage, 3);
    sViewsWithIds.put(R.id.shareNews, 4);

    sViewsWithIds.put(R.id.iconSwipe, 5);
    sViewsWithIds.put(R.id.iconRectShadow, 6);
    sViewsWithIds.put(R.id.iconHand, 7);
    sViewsWithIds.put(R.id.swipeText, 8);
  }

  /**
   * Bit 0x1 marks a new News item and 0x2 a full invalidation; the initial -1 is replaced when the
   * constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NewsDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[6]
        ,(android.widget.LinearLayout) bindings[5]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(android.widget.TextView) bindings[2]
        ,(com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        ,(android.widget.TextView) bindings[1]
        ,(com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        ,(android.widget.TextView) bindings[8]
        );
    // Clears the tags that mapBindings used to find these views.
    cardLayout.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping any older bits; 0x2 still falls within the 0x3 mask that
      // executeBindings checks.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
    return false;
  }

  @Override
  public void setNews(News News) {
    this.mNews = News;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setNews arriving during binding sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    News news = this.mNews;
    java.lang.String newsTitle = null;
    java.lang.String newsDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null news, both strings stay null and are still passed to setText.
        if (news != null) {
          // read news.title
          newsDescription = news.getTitle();
          // read news.content
          newsTitle = news.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.titleText, newsTitle);
      BindingAdapters.setText(this.dateText, newsDescription);
    }
  }
}
