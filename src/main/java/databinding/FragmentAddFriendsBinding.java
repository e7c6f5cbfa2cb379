/*
 * Binds the fragment_add_friends layout to typed fields. The layout has a RelativeLayout root, a
 * SwipeRefreshLayout, two text views and three included sub-layouts. inflate builds the tree and
 * forwards it to bind. bind finds each id directly under the root, and for each included layout it
 * wraps the found view in that layout's own binding by calling its bind. The nested views are
 * therefore reached through those binding objects, not through fields of this class. Any missing
 * id aborts with a NullPointerException that names it, so every field of a returned instance is
 * non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two separate RecyclerviewLayoutBinding instances wrap two includes of the same sub-layout.
   * They are told apart only by the include ids addFriendsList and addFriendsListPhoneBook.
   */
  @NonNull
  public final RecyclerviewLayoutBinding addFriendsList;

  @NonNull
  public final RecyclerviewLayoutBinding addFriendsListPhoneBook;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView suggestedFriends;

  @NonNull
  public final TextView suggestedFriendsPhoneBook;

  /**
   * Wraps the view with id zeroFriendsLayout as a ShareDialogBinding. Its inner views come from
   * that binding, not from this one.
   */
  @NonNull
  public final ShareDialogBinding zeroFriendsLayout;

  private FragmentAddFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewLayoutBinding addFriendsList,
      @NonNull RecyclerviewLayoutBinding addFriendsListPhoneBook,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView suggestedFriends,
      @NonNull TextView suggestedFriendsPhoneBook, @NonNull ShareDialogBinding zeroFriendsLayout) {
    this.rootView = rootView;
    this.addFriendsList = addFriendsList;
    this.addFriendsListPhoneBook = addFriendsListPhoneBook;
    this.refreshLayout = refreshLayout;
    this.suggestedFriends = suggestedFriends;
    this.suggestedFriendsPhoneBook = suggestedFriendsPhoneBook;
    this.zeroFriendsLayout = zeroFriendsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and parent only supplies layout params. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addFriendsList;
      // Only the include's root is looked up here. RecyclerviewLayoutBinding.bind then searches
      // inside it and can throw its own exception if one of its required children is absent.
      View addFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsList == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_addFriendsList = RecyclerviewLayoutBinding.bind(addFriendsList);

      id = R.id.addFriendsListPhoneBook;
      View addFriendsListPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsListPhoneBook == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_addFriendsListPhoneBook = RecyclerviewLayoutBinding.bind(addFriendsListPhoneBook);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.suggestedFriends;
      TextView suggestedFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriends == null) {
        break missingId;
      }

      id = R.id.suggestedFriendsPhoneBook;
      TextView suggestedFriendsPhoneBook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestedFriendsPhoneBook == null) {
        break missingId;
      }

      id = R.id.zeroFriendsLayout;
      View zeroFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroFriendsLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check. A missing include is therefore reported
      // with this layout's id instead of failing inside ShareDialogBinding.
      ShareDialogBinding binding_zeroFriendsLayout = ShareDialogBinding.bind(zeroFriendsLayout);

      return new FragmentAddFriendsBinding((RelativeLayout) rootView, binding_addFriendsList,
          binding_addFriendsListPhoneBook, refreshLayout, suggestedFriends,
          suggestedFriendsPhoneBook, binding_zeroFriendsLayout);
    }
    // id still holds the id of the failed lookup, so the message names the first absent view in
    // the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
