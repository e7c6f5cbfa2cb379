/*
 * Maps a fragment to a screen label string. A single when checks the fragment's runtime class
 * against a fixed set of fragment types. For most types it returns a constant label, and for a few
 * it returns a label read from the fragment itself. A null fragment and any unlisted fragment both
 * yield "No Screen".
 */
package app.pellavio.com.farmer.utilities

import androidx.fragment.app.Fragment
import app.about.AboutFragment
import app.galnetec.FeedFragment
import app.galnetec.SearchTagsFragment
import app.pellavio.com.farmer.features.address.views.AddressFragment
import app.pellavio.com.farmer.features.land_unit.views.LandInfoFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentReplyFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogCommentsFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogDetailFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogFeedFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogLikesFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogMediaFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogTagFragment
import app.pellavio.com.farmer.features.blog_post.views.RelatedBlogsFragment
import app.pellavio.com.farmer.features.charpai.views.CharchaCommentsFragment
import app.pellavio.com.farmer.features.charpai.views.CharchaDetailFragment
import app.pellavio.com.farmer.features.charpai.views.CharchaQuestionSheet
import app.pellavio.com.farmer.features.community.views.CommunityCommentFragment
import app.pellavio.com.farmer.features.community.views.CommunityCreatePostFragment
import app.pellavio.com.farmer.features.community.views.CommunityHomeFragment
import app.pellavio.com.farmer.features.community.views.CurrentCommunityPostDetailsFragment
import app.pellavio.com.farmer.features.community.views.PostCommentImageFragment
import app.pellavio.com.farmer.features.community.views.PostDetailsFragment
import app.pellavio.com.farmer.features.community.views.VideoPagerFragment
import app.pellavio.com.farmer.features.community.views.VideoPlayFragment
import app.pellavio.com.farmer.features.community.views.VideoPostFragment
import app.pellavio.com.farmer.features.coupons.views.CouponsFragment
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorFragment
import app.pellavio.com.farmer.features.crop_manual.views.DrameDorListFragment
import app.pellavio.com.farmer.features.crop_manual.views.SingleDrameDorFragment
import app.pellavio.com.farmer.features.crop_profile.views.CropInfoFragment
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileTabsFragment
import app.pellavio.com.farmer.features.crop_profile.views.UserGrowingCropTabsFragment
import app.pellavio.com.farmer.features.dehaat_centre.views.MelvaLioFragment
import app.pellavio.com.farmer.features.digi_locker.views.BankAccountListFragment
import app.pellavio.com.farmer.features.digi_locker.views.BankVerificationFragment
import app.pellavio.com.farmer.features.digi_locker.views.ConfirmationBottomSheet
import app.pellavio.com.farmer.features.digi_locker.views.IdProofFormFragment
import app.pellavio.com.farmer.features.digi_locker.views.IdProofListFragment
import app.pellavio.com.farmer.features.digi_locker.views.KhataKhasraFormFragment
import app.pellavio.com.farmer.features.digi_locker.views.KhataKhasraListFragment
import app.pellavio.com.farmer.features.digi_locker.views.KycVerificationFragment
import app.pellavio.com.farmer.features.digi_locker.views.SampleBottomSheetFragment
import app.pellavio.com.farmer.features.fertilizer_calculator.views.FertilizerCalculatorFragment
import app.pellavio.com.farmer.features.inbox.views.InboxFragment
import app.pellavio.com.farmer.features.invite_user.views.ContactShareImportanceFragment
import app.pellavio.com.farmer.features.invite_user.views.PhoneBookInviteFragment
import app.pellavio.com.farmer.features.khet.views.KhetCropSelectionFragment
import app.pellavio.com.farmer.features.belrotra.views.CalendarBottomSheet
import app.pellavio.com.farmer.features.belrotra.views.CropActionsFragment
import app.pellavio.com.farmer.features.belrotra.views.CropDiseaseDetailFragment
import app.pellavio.com.farmer.features.belrotra.views.CropStageBottomSheet
import app.pellavio.com.farmer.features.language.views.LanguageSelectFragment
import app.pellavio.com.farmer.features.login.views.NameInputFragment
import app.pellavio.com.farmer.features.login.views.OtpFragment
import app.pellavio.com.farmer.features.login.views.PhoneNumberFragment
import app.pellavio.com.farmer.features.mandi_price.views.MandiDetailsFragment
import app.pellavio.com.farmer.features.mandi_price.views.CyneZaFragment
import app.pellavio.com.farmer.features.notification.views.NotificationFragment
import app.pellavio.com.farmer.features.online_user.views.OnlineUsersFragment
import app.pellavio.com.farmer.features.quiz.views.QuizFragment
import app.pellavio.com.farmer.features.quiz.views.QuizWinnerFragment
import app.pellavio.com.farmer.features.quiz.views.TncFragment
import app.pellavio.com.farmer.features.daltenor.views.DaltenorFragment
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingImprovementFragment
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingSelectionFragment
import app.pellavio.com.farmer.features.satisfy_rating.views.RatingThankYouFragment
import app.pellavio.com.farmer.features.sell_produce.views.SellProduceFragment
import app.pellavio.com.farmer.features.ticket.views.TicketDetailFragment
import app.pellavio.com.farmer.features.ticket.views.TicketFragment
import app.pellavio.com.farmer.features.ticket.views.TicketHistoryFragment
import app.pellavio.com.farmer.features.user_profile.views.AboutOtherUserFragment
import app.pellavio.com.farmer.features.user_profile.views.AboutUserFragment
import app.pellavio.com.farmer.features.user_profile.views.AddFriendsFragment
import app.pellavio.com.farmer.features.user_profile.views.OtherUserProfileFragment
import app.pellavio.com.farmer.features.user_profile.views.UserFollowersFragment
import app.pellavio.com.farmer.features.user_profile.views.UserFollowingFragment
import app.pellavio.com.farmer.features.user_profile.views.UserProfileFragment
import app.pellavio.com.farmer.features.user_profile.views.UserSettingsFragment
import app.pellavio.com.farmer.features.user_profile.views.UserUnfollowBottomSheet
import app.pellavio.com.farmer.features.village.views.AddVillageFragment
import app.pellavio.com.farmer.features.village.views.VillageMembersFragment
import app.pellavio.com.farmer.features.village.views.VillageSelectionFragment
import app.pellavio.com.farmer.features.weather.views.WeatherDailyFragment
import app.pellavio.com.farmer.features.weather.views.WeatherFragmentSubcomponent
import app.pellavio.com.farmer.features.weather.views.WeatherPostFragment
import app.pellavio.com.farmer.features.weather.views.WeatherTodayFragment
import app.pellavio.com.farmer.features.webview.views.WebViewFragment

/**
 * Stateless singleton, so callers use ScreenNameResolver.getScreenName directly without creating
 * or injecting an instance.
 */
object ScreenNameResolver {
    /**
     * The when takes the first matching is-check. If one listed fragment class extends another
     * listed one, the branch that appears first decides the label. A new screen needs its own
     * is-branch above else, or it falls through to "No Screen". Labels cannot be inferred from
     * class names: LandInfoFragment gives "ScreenLandDetails", AboutFragment gives
     * "ScreenGalneTec" and TicketHistoryFragment gives "ScreenHelpLine". Any lookup therefore has
     * to be made here.
     */
    fun getScreenName(fragment: Fragment?): String {
        // A null fragment returns the same "No Screen" label as an unmatched one, so callers
        // cannot tell the two cases apart from the result.
        if (fragment == null) return "No Screen"

        // BlogFeedFragment, TicketFragment and UserFollowersFragment return their screenName
        // property. FenbeRioFormFragment returns screenNameBackup, CommunityHomeFragment returns
        // screenNameForState and UserFollowingFragment returns analyticsScreenName.
        // VideoPostFragment and KhetCropSelectionFragment call buildScreenName(). These labels are
        // read from the instance at call time and must be non-null Strings for the when to
        // type-check. WeatherTodayFragment and WeatherFragmentSubcomponent share one branch and
        // both give "ScreenWeatherToday". FenbeRioFormFragment is written with its full package
        // name because it is not imported. Labels such as "ScreenFertCalcultr" and
        // "ScreenRltdBlgPst" are returned exactly as spelled.
        return when (fragment) {
            is FeedFragment -> "ScreenMain"
            is LanguageSelectFragment -> "ScreenLanguageSelect"
            is PhoneNumberFragment -> "ScreenPhoneNumber"
            is OtpFragment -> "ScreenOtp"
            is NameInputFragment -> "ScreenInputName"
            is BlogFeedFragment -> fragment.screenName
            is BlogTagFragment -> "ScreenBlogTag"
            is BlogDetailFragment -> "ScreenSingleBlogDetail"
            is BlogCommentReplyFragment -> "ScreenBlogReplies"
            is BlogCommentsFragment -> "ScreenBlogComments"
            is BlogLikesFragment -> "ScreenLikes"
            is QuizFragment -> "ScreenQuiz"
            is TncFragment -> "ScreenQuizTnC"
            is QuizWinnerFragment -> "ScreenQuizWinner"
            is AddressFragment -> "ScreenAddress"
            is LandInfoFragment -> "ScreenLandDetails"
            is AboutFragment -> "ScreenGalneTec"
            is BlogMediaFragment -> "ScreenBlogMedia"
            is SellProduceFragment -> "ScreenSellProduce"
            is DrameDorFragment -> "ScreenCropsManual"
            is DrameDorListFragment -> "ScreenDrameDorInfo"
            is SingleDrameDorFragment -> "ScreenDrameDorInfoItem"
            is TicketFragment -> fragment.screenName
            is TicketHistoryFragment -> "ScreenHelpLine"
            is TicketDetailFragment -> "ScreenHelplineTicketDetails"
            is WeatherDailyFragment -> "ScreenWeatherDly"
            is WeatherTodayFragment, is WeatherFragmentSubcomponent -> "ScreenWeatherToday"
            is app.pellavio.com.farmer.features.disease_detection.views.FenbeRioFormFragment -> fragment.screenNameBackup
            is NotificationFragment -> "ScreenNotificationList"
            is CommunityCommentFragment -> "ScreenCommunityCmnts"
            is CommunityCreatePostFragment -> "ScreenCommunityCrtPst"
            is CommunityHomeFragment -> fragment.screenNameForState
            is PostDetailsFragment -> "ScreenCommunityPstDtls"
            is PostCommentImageFragment -> "ScreenCommunityPstCmntImg"
            is MelvaLioFragment -> "ScreenMelvaLio"
            is UserProfileFragment -> "ScreenUserProfile"
            is AboutUserFragment -> "ScreenAboutUser"
            is UserSettingsFragment -> "ScreenUserSettings"
            is OtherUserProfileFragment -> "ScreenOtherUserProfile"
            is AboutOtherUserFragment -> "ScreenAboutOtherUser"
            is UserFollowersFragment -> fragment.screenName
            is UserFollowingFragment -> fragment.analyticsScreenName
            is AddFriendsFragment -> "ScreenUserAddFriends"
            is UserUnfollowBottomSheet -> "ScreenUserUnFollowBottomSheet"
            is AddVillageFragment -> "ScreenAddVillage"
            is VillageMembersFragment -> "ScreenVillageMembers"
            is VillageSelectionFragment -> "ScreenVillageSelection"
            is RelatedBlogsFragment -> "ScreenRltdBlgPst"
            is CurrentCommunityPostDetailsFragment -> "ScreenCurntCmntyPstDtl"
            is SearchTagsFragment -> "ScreenSrchTags"
            is ContactShareImportanceFragment -> "ScreenContctShreImprtnce"
            is PhoneBookInviteFragment -> "ScreenInvitePhnbkFrnds"
            is InboxFragment -> "ScreenInbox"
            is FertilizerCalculatorFragment -> "ScreenFertCalcultr"
            is WebViewFragment -> "ScreenWebView"
            is CropActionsFragment -> "ScreenCropActions"
            is CalendarBottomSheet -> "ScreenCalenderBtmSht"
            is CropStageBottomSheet -> "ScreenStageBtmSht"
            is RatingSelectionFragment -> "ScreenRatingSelection"
            is RatingImprovementFragment -> "ScreenRatingImprvmnt"
            is RatingThankYouFragment -> "ScreenRatingThnkyou"
            is VideoPostFragment -> fragment.buildScreenName()
            is OnlineUsersFragment -> "ScreenOnlineUsers"
            is VideoPagerFragment -> "ScreenVideoPager"
            is VideoPlayFragment -> "ScreenVideoPlay"
            is CharchaCommentsFragment -> "ScreenCharchaComments"
            is CharchaDetailFragment -> "ScreenCharchaDetail"
            is CharchaQuestionSheet -> "ScreenCharchaQuestion"
            is CropDiseaseDetailFragment -> "ScreenCropDiseaseDetail"
            is DaltenorFragment -> "ScreenDaltenor"
            is CropProfileTabsFragment -> "ScreenCropProfileTabs"
            is CropInfoFragment -> "ScreenCropInfo"
            is UserGrowingCropTabsFragment -> "ScreenUsrGrwnCrpTb"
            is CouponsFragment -> "ScreenCoupon"
            is KhetCropSelectionFragment -> fragment.buildScreenName()
            is WeatherPostFragment -> "ScreenWeatherPost"
            is CyneZaFragment -> "ScreenCyneZa"
            is MandiDetailsFragment -> "ScreenMandiDtls"
            is BankAccountListFragment -> "ScreenBankAccountList"
            is BankVerificationFragment -> "ScreenBankVerification"
            is ConfirmationBottomSheet -> "ScreenConfirmationBottomSheet"
            is IdProofListFragment -> "ScreenIdProofList"
            is IdProofFormFragment -> "ScreenIdProofForm"
            is KhataKhasraFormFragment -> "ScreenKhataKhasraForm"
            is KhataKhasraListFragment -> "ScreenKhataKhasraList"
            is KycVerificationFragment -> "ScreenKycVerification"
            is SampleBottomSheetFragment -> "ScreenViewSampleBottomSheet"
            else -> "No Screen"
        }
    }
}
