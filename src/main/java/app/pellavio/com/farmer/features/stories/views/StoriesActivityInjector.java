/*
 * Component method HiltStoriesActivity calls to inject a StoriesActivity.
 */
package app.pellavio.com.farmer.features.stories.views;

public interface StoriesActivityInjector {
  void injectStoriesActivity(StoriesActivity activity);
}
