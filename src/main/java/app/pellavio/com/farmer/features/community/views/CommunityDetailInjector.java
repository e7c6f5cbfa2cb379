/*
 * Injector contract taking an AudioRecordDialog as its single injection target.
 */
package app.pellavio.com.farmer.features.community.views;

public interface CommunityDetailInjector {
    void inject(AudioRecordDialog communityDetailFragment);
}
