/*
 * Holds the string constants shared by ActivityRouter and DeepLinkBundleMapper. These are screen
 * tags, which key the router's class table and its session check, plus the Bundle keys and values
 * that the mapper reads and writes. Lookups in this code always go through the constants, so a
 * tag's text need not equal its class's simple name, as STORY_ACTIVITY shows.
 */
package app.navigation

object RouteDefaults {
    /**
     * Screen tags. Each key in ActivityRouter.activityClasses is one of these, and
     * targetActivityTag must match a key for a launch to happen.
     */
    const val SOIL_TESTING_ACTIVITY = "BrateRoActivity"
    const val SELL_PRODUCE_ACTIVITY = "SellProduceActivity"
    const val MAIN_ACTIVITY = "MainActivity"
    const val MANDI_PRICE_ACTIVITY = "CyneZaActivity"
    const val INBOX_ACTIVITY = "InboxActivity"
    const val DISEASE_DETECTION_ACTIVITY = "FenbeRioActivity"
    const val CROP_MANUAL_ACTIVITY = "DrameDorActivity"
    const val QUIZ_ACTIVITY = "QuizActivity"
    const val WEATHER_ACTIVITY = "WeatherActivity"
    const val NOTIFICATIONS_ACTIVITY = "NotificationActivity"
    const val USER_PROFILE = "ProfileActivity"
    const val PRODUCE_ADDRESS_ACTIVITY = "AddressActivity"
    const val LAND_ACTIVITY = "LandActivity"
    const val REFERRAL_ACTIVITY = "ReferralActivity"
    const val ABOUT_DEHAAT_ACTIVITY = "GalneTecActivity"
    const val HELPLINE_ACTIVITY = "HelplineActivity"
    const val SUGGESTION_ACTIVITY = "SuggestionActivity"
    const val BLOG_POST_DETAILS_ACTIVITY = "BlogActivity"
    const val COMMUNITY_ACTIVITY = "CommunityActivity"
    const val VILLAGE_ADDRESS = "VillageActivity"
    const val CENTER_ACTIVITY = "MelvaLioActivity"
    const val FARMERS_ACTIVITY = "UserInviteActivity"
    const val SEARCH_ACTIVITY = "SearchActivity"
    const val FIELD_ACTIVITY = "KhetActivity"
    const val FERTILIZER_CALCULATOR_ACTIVITY = "FertilizerCalculatorActivity"
    const val WEB_VIEW_ACTIVITY = "WebViewActivity"
    const val LOGIN_ACTIVITY = "LoginActivity"
    const val SELECT_LANGUAGE_ACTIVITY = "LanguageActivity"
    const val BELROTRA_OVERVIEW_ACTIVITY = "BelroTraActivity"
    /**
     * Not a screen tag. It has no class-table entry and is only passed to needsTokenRefresh in
     * canRouteInternally.
     */
    const val ACTIVITY_HANDLER = "ActivityHandler"
    const val RATING_ACTIVITY = "RatingActivity"
    const val ONLINE_USER_ACTIVITY = "OnlineUserActivity"
    const val CHARCHA_ACTIVITY = "CharchaActivity"
    const val COUPONS_ACTIVITY = "CouponsActivity"
    const val DALTENOR_ACTIVITY = "DaltenorActivity"
    const val LINK_RESOLVE_ACTIVITY = "LinkResolveActivity"
    const val CROP_PROFILE_ACTIVITY = "CropProfileActivity"
    const val NEWS_ACTIVITY = "NewsActivity"
    const val DELIVERY_ADDRESS_ACTIVITY = "DeliveryAddressActivity"
    const val GARROLIO_ACTIVITY = "GarrolioActivity"
    const val ORDER_HISTORY_ACTIVITY = "OrderActivity"
    const val DIGI_LOCKER_ACTIVITY = "TorvoLinActivity"
    const val FARMER_ONBOARDING_ACTIVITY = "FarmerOnboardingActivity"
    const val CROP_INSURANCE_ACTIVITY = "SelbeNiaActivity"
    const val QRCODE_ACTIVITY = "QRCodeActivity"
    const val PRAKSHEP_ACTIVITY = "PrakshepActivity"
    const val PERENNIAL_ACTIVITY = "PerennialCropActivity"
    const val PASSBOOK_ACTIVITY = "PassbookActivity"
    const val STORY_ACTIVITY = "StoryActivity"
    const val UNINSTALL_ACTIVITY = "UninstallActivity"

    /**
     * Bundle id keys. resolveIdKey checks the first six in this order and falls back to ID.
     */
    const val COMMUNITY_POST_ID = "community_post_id"
    const val NEWS_ID = "news_id"
    const val USER_ID = "user_id"
    const val BLOG_ID = "blog_id"
    const val SURVEY_ID = "survey_id"
    const val TICKET_ID = "ticket_id"
    const val ID = "id"
    /**
     * Receives the parsed ticket id from normalizeSurveyTicketArgs, which keeps ID free for the
     * survey id.
     */
    const val ID_SECOND = "idSecond"
    const val PRODUCT_VARIANT_ID = "product_variant_id"
    /**
     * After normalizeIdArgs a non-empty TYPE string becomes an Int, so this key can hold either
     * type.
     */
    const val TYPE = "type"
    const val TAB = "tab"
    const val DATA = "data"
    /**
     * Despite their names, these three are values of TYPE rather than Bundle keys.
     * mapGarrolioTypeToId compares the TYPE string against them.
     */
    const val GARROLIO_BRAND_ID = "brand_id"
    const val GARROLIO_CROP_ID = "crop_id"
    const val GARROLIO_CATEGORY_ID = "category_id"
}
