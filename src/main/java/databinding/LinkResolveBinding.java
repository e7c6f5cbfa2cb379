/*
 * Binds the activity_link_resolve layout, giving typed access to its app bar, toolbar, bottom
 * area, two progress bars and a message text. Both inflate overloads funnel into bind, which
 * checks the six children in a fixed order and stops at the first absent one, throwing with its
 * resource name. Only when all six are present does it build the binding over the root
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.appbar.AppBarLayout;

public final class LinkResolveBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppBarLayout appBarLayout;

  public final RelativeLayout bottomLayout;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarHorizontal;

  public final Toolbar toolbar;

  public final TextView updateMessage;

  private LinkResolveBinding(ConstraintLayout root, AppBarLayout appBarLayout,
      RelativeLayout bottomLayout, ProgressBar progressBar,
      ProgressBar progressBarHorizontal, Toolbar toolbar,
      TextView updateMessage) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.progressBarHorizontal = progressBarHorizontal;
    this.toolbar = toolbar;
    this.updateMessage = updateMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LinkResolveBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to take layout params from, so its own
    // layout_ attributes are not applied. attachToParent is false, so parent is never touched.
    return inflate(inflater, null, false);
  }

  public static LinkResolveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does that only when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_link_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinkResolveBinding bind(View rootView) {
    int id;
    // Lookup order decides which id is reported: with both progressBar and toolbar absent, the
    // break happens at progressBar and the message names that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      return new LinkResolveBinding((ConstraintLayout) rootView, appBarLayout, bottomLayout,
          progressBar, progressBarHorizontal, toolbar, updateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
