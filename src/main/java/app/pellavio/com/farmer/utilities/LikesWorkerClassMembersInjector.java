/*
 * Static setters that write the worker's two like DAOs and its REST client into its fields after
 * construction. Each stores its argument as given, null included.
 */
package app.pellavio.com.farmer.utilities;

import app.pellavio.com.farmer.features.blog_post.data.BlogLikeDao;
import app.pellavio.com.farmer.features.community.data.CommunityLikeDao;

import app.network2.FarmerRestClient;

public final class LikesWorkerClassMembersInjector {
  public static void injectBlogLikeDao(LikesWorkerClass instance, BlogLikeDao blogLikeDao) {
    instance.blogLikeDao = blogLikeDao;
  }

  public static void injectCommunityLikeDao(LikesWorkerClass instance,
      CommunityLikeDao communityLikeDao) {
    instance.communityLikeDao = communityLikeDao;
  }

  /**
   * Named injectDataSource, but it fills nonCoreAppRestClient.
   */
  public static void injectDataSource(LikesWorkerClass instance,
      FarmerRestClient nonCoreAppRestClient) {
    instance.nonCoreAppRestClient = nonCoreAppRestClient;
  }
}
