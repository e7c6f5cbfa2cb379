/*
 * Declares one inject method that takes a QueryStatusFragment instance.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityListComponent {
    void inject(QueryStatusFragment fragment);
}
