/*
 * Binds a HomeFam menu layout whose root is the HomeFam itself, with three HomeFab children found
 * under fab_news, fab_question and fab_videos. Only bind is offered, so the caller must already
 * have the view tree before creating this binding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFab;
import app.pellavio.com.farmer.compound_views.clans_fab.HomeFam;

public final class HomeFamBinding implements ViewBinding {
  @NonNull
  private final HomeFam rootView;

  /**
   * The same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final HomeFam menu;

  @NonNull
  public final HomeFab fabNews;

  @NonNull
  public final HomeFab fabQuestion;

  @NonNull
  public final HomeFab fabVideos;

  private HomeFamBinding(@NonNull HomeFam rootView, @NonNull HomeFam menu,
      @NonNull HomeFab fabNews, @NonNull HomeFab fabQuestion, @NonNull HomeFab fabVideos) {
    this.rootView = rootView;
    this.menu = menu;
    this.fabNews = fabNews;
    this.fabQuestion = fabQuestion;
    this.fabVideos = fabVideos;
  }

  @Override
  @NonNull
  public HomeFam getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with a ClassCastException before any
      // child lookup.
      HomeFam menu = (HomeFam) rootView;

      id = R.id.fab_news;
      HomeFab fabNews = ViewBindings.findChildViewById(rootView, id);
      if (fabNews == null) {
        break missingId;
      }

      id = R.id.fab_question;
      HomeFab fabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fabQuestion == null) {
        break missingId;
      }

      id = R.id.fab_videos;
      HomeFab fabVideos = ViewBindings.findChildViewById(rootView, id);
      if (fabVideos == null) {
        break missingId;
      }

      // All three HomeFab children are found at this point; the root is passed twice, once as
      // rootView and once as menu.
      return new HomeFamBinding((HomeFam) rootView, menu, fabNews, fabQuestion, fabVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
