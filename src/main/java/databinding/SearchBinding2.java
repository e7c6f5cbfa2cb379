/*
 * Gives typed access to the search screen layout. inflate builds R.layout.fragment_search and
 * passes its root to bind. bind finds each required child by id, wraps the three list containers
 * and the search bar in their own binding classes, and creates the binding in one constructor
 * call. If any id is absent, bind throws with that id's resource name, so a returned binding never
 * has null fields. getRoot returns the NestedScrollView at the top of the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class SearchBinding2 implements ViewBinding {
    /**
     * The layout's top view, stored from the cast in bind and exposed only through getRoot.
     */
    private final NestedScrollView rootScrollView;

    public final Group allTagsGroup;

    /**
     * Three fields share RecyclerviewLayoutBinding, one for each included list container
     * (R.id.allTagsList, R.id.allTagsSearchList, R.id.searchRecentList). Only the field name tells
     * them apart.
     */
    public final RecyclerviewLayoutBinding allTagsList;

    public final RecyclerviewLayoutBinding allTagsSearchList;

    public final TextView allTagsText;

    public final TextView clearAllText;

    public final Group recentSearchGroup;

    public final TextView recentSearchText;

    public final SearchBarBinding2 searchBarLayout;

    public final RecyclerviewLayoutBinding searchRecentList;

    private SearchBinding2(NestedScrollView rootView, Group allTagsGroup,
            RecyclerviewLayoutBinding allTagsList,
            RecyclerviewLayoutBinding allTagsSearchList,
            TextView allTagsText, TextView clearAllText,
            Group recentSearchGroup, TextView recentSearchText,
            SearchBarBinding2 searchBarLayout,
            RecyclerviewLayoutBinding searchRecentList) {
        this.rootScrollView = rootView;
        this.allTagsGroup = allTagsGroup;
        this.allTagsList = allTagsList;
        this.allTagsSearchList = allTagsSearchList;
        this.allTagsText = allTagsText;
        this.clearAllText = clearAllText;
        this.recentSearchGroup = recentSearchGroup;
        this.recentSearchText = recentSearchText;
        this.searchBarLayout = searchBarLayout;
        this.searchRecentList = searchRecentList;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    public static SearchBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's own view, then attached by hand if requested.
        // With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of fragment_search: its descendants are searched for each id, and
     * it is cast to NestedScrollView at the end.
     */
    public static SearchBinding2 bind(View rootView) {
        int id;
        // A failed lookup breaks here with id still holding the id just tried. Lookups run in a
        // fixed order, so only the first absent view is reported.
        missingId: {
            // Field and id names differ here: R.id.allTagsLayout fills allTagsGroup,
            // R.id.recentSearchLayout fills recentSearchGroup, and R.id.clearAll fills
            // clearAllText.
            id = R.id.allTagsLayout;
            Group allTagsGroup = ViewBindings.findChildViewById(rootView, id);
            if (allTagsGroup == null) {
                break missingId;
            }

            id = R.id.allTagsList;
            View allTagsList = ViewBindings.findChildViewById(rootView, id);
            if (allTagsList == null) {
                break missingId;
            }
            // The found container is wrapped right away, so the field holds the wrapper, not the
            // raw view; the search bar and the other lists follow the same pattern.
            RecyclerviewLayoutBinding binding_allTagsList = RecyclerviewLayoutBinding.bind(allTagsList);

            id = R.id.allTagsSearchList;
            View allTagsSearchList = ViewBindings.findChildViewById(rootView, id);
            if (allTagsSearchList == null) {
                break missingId;
            }
            RecyclerviewLayoutBinding binding_allTagsSearchList = RecyclerviewLayoutBinding.bind(allTagsSearchList);

            id = R.id.allTagsText;
            TextView allTagsText = ViewBindings.findChildViewById(rootView, id);
            if (allTagsText == null) {
                break missingId;
            }

            id = R.id.clearAll;
            TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
            if (clearAllText == null) {
                break missingId;
            }

            id = R.id.recentSearchLayout;
            Group recentSearchGroup = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchGroup == null) {
                break missingId;
            }

            id = R.id.recentSearchText;
            TextView recentSearchText = ViewBindings.findChildViewById(rootView, id);
            if (recentSearchText == null) {
                break missingId;
            }

            id = R.id.searchBarLayout;
            View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchBarLayout == null) {
                break missingId;
            }
            SearchBarBinding2 binding_searchBarLayout = SearchBarBinding2.bind(searchBarLayout);

            id = R.id.searchRecentList;
            View searchRecentList = ViewBindings.findChildViewById(rootView, id);
            if (searchRecentList == null) {
                break missingId;
            }
            RecyclerviewLayoutBinding binding_searchRecentList = RecyclerviewLayoutBinding.bind(searchRecentList);

            // Argument order must follow the constructor. Neighbouring RecyclerviewLayoutBinding
            // arguments share a type, so a swap would still compile.
            return new SearchBinding2((NestedScrollView) rootView, allTagsGroup, binding_allTagsList,
                    binding_allTagsSearchList, allTagsText, clearAllText, recentSearchGroup,
                    recentSearchText, binding_searchBarLayout, binding_searchRecentList);
        }
        // Only reached through a break. getResourceName converts the saved id into a readable name
        // for the message; for example, a layout without R.id.clearAll produces a message ending
        // in that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
