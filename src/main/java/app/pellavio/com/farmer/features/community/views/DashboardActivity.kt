package app.pellavio.com.farmer.features.community.views

/** The activity the community screens, post details among them, are shown in. */
typealias DashboardActivity = CommunityActivity
