package app.pellavio.com.farmer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.PolicyItemBinding;
import databinding.PolicyDetailsBinding;
import databinding.ReasonCheckBoxBinding;
import databinding.NewsDetailBinding;
import databinding.PolicyOrderDetailsBinding;
import databinding.CropImageItemBinding;
import databinding.BulletContentBinding;
import databinding.InsurancePolicyOrderDetailsBindingImpl;
import databinding.SoilTestReportBindingImpl;
import databinding.PostContentBinding;
import databinding.DottedItemBinding;
import databinding.FragmentCartBinding;
import databinding.FragmentQuizBinding;
import databinding.PolicyOrderDetailBinding;
import databinding.QuizWinnerBinding2;
import databinding.CropItemBinding2;
import databinding.CharchaDiscussionBinding;
import databinding.CommentItemBinding2;
import databinding.DaltenorBenefitBindingImpl;
import databinding.ExpertAdvisoryBinding;
import databinding.UserInfoBinding2;
import databinding.CharchaDetailBinding;
import databinding.CommunityPostBindingImpl;
import databinding.CyneZaBindingImpl;
import databinding.CyneZaBindingImpl2;
import databinding.ProductCardBindingImpl;
import databinding.QueryDetailBindingImpl;
import databinding.RatingImprovementBinding2;
import databinding.CropStagesBinding;
import databinding.InboxMessageBinding;
import databinding.FeedbackSmileyBinding;
import databinding.MeaningOfColorBinding2;
import databinding.ContactInviteBinding;
import databinding.BenefitsItemBinding;
import databinding.ReferralHomeBinding;
import databinding.GarrolioItemBinding;
import databinding.MelvaLioBinding2;
import databinding.ProductItemBinding2;
import databinding.UserItemBinding;
import databinding.BlogCommentBinding;
import databinding.CouponBinding2;
import databinding.CropItemBinding3;
import databinding.TicketItemBinding;
import databinding.VillageItemBinding;
import databinding.LanviNixDeliveryBinding;
import databinding.PassbookBinding;
import databinding.BottomSheetSampleBinding;
import databinding.SettingsBinding;
import databinding.LabelValueBinding;
import databinding.ProblemProductDetailBinding;
import databinding.IconContentBinding;
import databinding.CropStatusItemBinding;
import databinding.BlogTagBinding;
import databinding.WeatherAlertItemBinding;
import databinding.FragmentFeedbackBinding;
import databinding.ProfileHeaderBinding;
import databinding.GarrolioProductBinding;
import databinding.PostBinding;
import databinding.TicketReplyBinding;
import databinding.BenefitsCardBinding;
import databinding.DaltenorBinding2;
import databinding.VideoViewPagerBinding;
import databinding.ImageTextGroupBinding;
import databinding.NotificationItemBinding;
import databinding.SkuQuantityBinding;
import databinding.CropItemBinding6;
import databinding.TitleSubtitleBinding2;
import databinding.SellerDetailsBinding;
import databinding.CropDiseaseDetailBinding;
import databinding.VillageSelectBinding;
import databinding.BlogTagTextBinding;
import databinding.MandiRadiusBinding;
import databinding.SoilTestResultBinding;
import databinding.CropSelectionItemBinding;
import databinding.PrakshepFragmentBinding;
import databinding.DiseaseDetailBinding;
import databinding.CommunityPostItemBinding;
import databinding.BlogDetailFragmentBinding;
import databinding.ProductVariantBinding;
import databinding.CropInfoBinding;
import databinding.CouponItemBinding;
import databinding.TextValueBinding;
import databinding.DaltenorBenefitBinding3;
import databinding.CropItemBinding8;
import databinding.ProductDetailBinding2;
import databinding.ProductQuantityBinding;
import databinding.MyPoliciesTabsBinding;
import databinding.WebViewPermissionBinding;
import databinding.ProgressBarBinding;
import databinding.CropCardBinding;
import databinding.ImageTitleBinding;

/**
 * Maps layout resource ids and view tag strings to the binding class for each of this module's 91
 * layouts. Two tables are kept in step: layoutIdCodes turns a layout id into a local code from 1
 * to 91, and LayoutTagLookup turns a tag string back into a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes run from 1 to 91 without gaps, in the order of the layout file names. They
     * index the switches below, and getDataBinder derives the helper group from them. A new layout
     * must take the next free number and be added to layoutIdCodes with the same value.
     */
    private static final int LAYOUT_BANNERMOV = 1;
    private static final int LAYOUT_DIALOGSAMPOORNAWELCOME = 2;
    private static final int LAYOUT_DIALOGWEBVIEW = 3;
    private static final int LAYOUT_DUMY = 4;
    private static final int LAYOUT_FRAGMENTBLOGDETAIL = 5;
    private static final int LAYOUT_FRAGMENTCHARCHADETAILS = 6;
    private static final int LAYOUT_FRAGMENTCHARCHADISCUSSION = 7;
    private static final int LAYOUT_FRAGMENTCROPDISEASEDETAILS = 8;
    private static final int LAYOUT_FRAGMENTCROPHEALTHREPORT = 9;
    private static final int LAYOUT_FRAGMENTCROPINFO = 10;
    private static final int LAYOUT_FRAGMENTCROPINSURANCELANDING = 11;
    private static final int LAYOUT_FRAGMENTFARMENROLLED = 12;
    private static final int LAYOUT_FRAGMENTFARMREPORTFEEDBACK = 13;
    private static final int LAYOUT_FRAGMENTHYPERLOCALCLAIMDETAIL = 14;
    private static final int LAYOUT_FRAGMENTHYPERLOCALINSURANCEDETAIL = 15;
    private static final int LAYOUT_FRAGMENTHYPERLOCALCART = 16;
    private static final int LAYOUT_FRAGMENTMANDIPRICE = 17;
    private static final int LAYOUT_FRAGMENTNEWSVIEW = 18;
    private static final int LAYOUT_FRAGMENTPASSBOOKHOME = 19;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 20;
    private static final int LAYOUT_FRAGMENTQUIZ = 21;
    private static final int LAYOUT_FRAGMENTRATINGIMPROVEMENT = 22;
    private static final int LAYOUT_FRAGMENTREFERRALHOME = 23;
    private static final int LAYOUT_FRAGMENTSAMPLEBOTTOMSHEET = 24;
    private static final int LAYOUT_FRAGMENTSAMPOORNA = 25;
    private static final int LAYOUT_FRAGMENTSOILTESTREPORT = 26;
    private static final int LAYOUT_FRAGMENTUSERSETTINGS = 27;
    private static final int LAYOUT_FRAGMENTVIDEOPAGER = 28;
    private static final int LAYOUT_FRAGMENTVILLAGESELECTION = 29;
    private static final int LAYOUT_FRAGMENTWEATHERALERTS = 30;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 31;
    private static final int LAYOUT_LAYOUTFEEDBACKSMILEYS = 32;
    private static final int LAYOUT_LAYOUTVIDEOPAGERHANDGESTURE = 33;
    private static final int LAYOUT_PROGREESVIEW = 34;
    private static final int LAYOUT_TEMPLATEADDCROPADVICE = 35;
    private static final int LAYOUT_TEMPLATEBLOGCOMMENTS = 36;
    private static final int LAYOUT_TEMPLATEBLOGLIKES = 37;
    private static final int LAYOUT_TEMPLATEBLOGTAGS = 38;
    private static final int LAYOUT_TEMPLATECARTCOUPON = 39;
    private static final int LAYOUT_TEMPLATECLAIMPOLICYINHYPERLOCAL = 40;
    private static final int LAYOUT_TEMPLATECOMMUNITYCOMMENTS = 41;
    private static final int LAYOUT_TEMPLATECOMMUNITYPOSTVIEWHOLDER = 42;
    private static final int LAYOUT_TEMPLATECONTACTLIST = 43;
    private static final int LAYOUT_TEMPLATECOUPON = 44;
    private static final int LAYOUT_TEMPLATECREATEPOSTTAGS = 45;
    private static final int LAYOUT_TEMPLATECROPADVICE = 46;
    private static final int LAYOUT_TEMPLATECROPINFOACTIONS = 47;
    private static final int LAYOUT_TEMPLATECROPMANUAL = 48;
    private static final int LAYOUT_TEMPLATECROPMANUALLIST = 49;
    private static final int LAYOUT_TEMPLATECROPPROBLEMITEM = 50;
    private static final int LAYOUT_TEMPLATECROPSTAGES = 51;
    private static final int LAYOUT_TEMPLATEDEHAATCENTRE = 52;
    private static final int LAYOUT_TEMPLATEFARMREPORTFEEDBACKREASON = 53;
    private static final int LAYOUT_TEMPLATEGROUPBENEFITS = 54;
    private static final int LAYOUT_TEMPLATEHYPERLOCALPOLICYDETAIL = 55;
    private static final int LAYOUT_TEMPLATEINBOXMESSAGE = 56;
    private static final int LAYOUT_TEMPLATEISINFORMATIONHELPFULVIEW = 57;
    private static final int LAYOUT_TEMPLATEKHETCROPS = 58;
    private static final int LAYOUT_TEMPLATEKHETIBOOKCROP = 59;
    private static final int LAYOUT_TEMPLATEMANDIDETAILS = 60;
    private static final int LAYOUT_TEMPLATEMANDISTATS = 61;
    private static final int LAYOUT_TEMPLATEMEANINGOFCOLOR = 62;
    private static final int LAYOUT_TEMPLATENOTIFICATIONS = 63;
    private static final int LAYOUT_TEMPLATEPOLICYINHYPERLOCAL = 64;
    private static final int LAYOUT_TEMPLATEPOPULARPRODUCTITEM = 65;
    private static final int LAYOUT_TEMPLATEPRODUCTCROPACTION = 66;
    private static final int LAYOUT_TEMPLATEPRODUCTCROPDISEASE = 67;
    private static final int LAYOUT_TEMPLATEPRODUCTCROPDISEASENEW = 68;
    private static final int LAYOUT_TEMPLATEPRODUCTDETAILLABELVALUE = 69;
    private static final int LAYOUT_TEMPLATEPRODUCTVARIANTITEMNEW = 70;
    private static final int LAYOUT_TEMPLATEPRODUCTVARIANTS = 71;
    private static final int LAYOUT_TEMPLATEQUIZWINNER = 72;
    private static final int LAYOUT_TEMPLATEQUIZWINNERINFO = 73;
    private static final int LAYOUT_TEMPLATERECOMMENDEDFRIENDS = 74;
    private static final int LAYOUT_TEMPLATEREFERRALPROCESSSTEP = 75;
    private static final int LAYOUT_TEMPLATERELATEDBLOGPOSTS = 76;
    private static final int LAYOUT_TEMPLATESAMPOORNABENEFIT = 77;
    private static final int LAYOUT_TEMPLATESAMPOORNABENEFITLINE = 78;
    private static final int LAYOUT_TEMPLATESAMPOORNADESCRIPTIONPOINT = 79;
    private static final int LAYOUT_TEMPLATESAMPOORNAFEATURE = 80;
    private static final int LAYOUT_TEMPLATESAMPOORNASERVICES = 81;
    private static final int LAYOUT_TEMPLATESELECTEDCROP = 82;
    private static final int LAYOUT_TEMPLATESELECTEDFARMTAGCROP = 83;
    private static final int LAYOUT_TEMPLATESELLERDETAIL = 84;
    private static final int LAYOUT_TEMPLATESTATUSBAR = 85;
    private static final int LAYOUT_TEMPLATETICKETHISTORY = 86;
    private static final int LAYOUT_TEMPLATETICKETREPLIES = 87;
    private static final int LAYOUT_TEMPLATEUNSELECTEDCROP = 88;
    private static final int LAYOUT_TEMPLATEUSERCROPS = 89;
    private static final int LAYOUT_TEMPLATEVILLAGENAME = 90;
    private static final int LAYOUT_TEMPLATEWEATHERALERTS = 91;
    /**
     * The capacity of 91 is the number of layouts put in the static block, so filling it does not
     * make the array grow. The keys are the R.layout ids. The values are the local codes 1 to 91
     * that the switch statements below use.
     */
    private static final SparseIntArray layoutIdCodes = new SparseIntArray(91);

    static {
        // Each key is a layout resource id and each value a local code from 1 to 91. The values
        // here are literal numbers, not the LAYOUT_ constants, so each number must stay equal to
        // the constant that the create methods use as its case label. If a value here is changed
        // without changing the matching constant, the lookup reaches the wrong case and then
        // throws on the tag check, or returns null.
        layoutIdCodes.put(R.layout.banner_mov, 1);
        layoutIdCodes.put(R.layout.dialog_daltenor_welcome, 2);
        layoutIdCodes.put(R.layout.dialog_webview, 3);
        layoutIdCodes.put(R.layout.dumy, 4);
        layoutIdCodes.put(R.layout.fragment_blog_detail, 5);
        layoutIdCodes.put(R.layout.fragment_charcha_details, 6);
        layoutIdCodes.put(R.layout.fragment_charcha_discussion, 7);
        layoutIdCodes.put(R.layout.fragment_crop_disease_details, 8);
        layoutIdCodes.put(R.layout.fragment_crop_health_report, 9);
        layoutIdCodes.put(R.layout.fragment_crop_info, 10);
        layoutIdCodes.put(R.layout.fragment_crop_insurance_landing, 11);
        layoutIdCodes.put(R.layout.fragment_farm_enrolled, 12);
        layoutIdCodes.put(R.layout.fragment_farm_report_feedback, 13);
        layoutIdCodes.put(R.layout.fragment_hyper_local_claim_detail, 14);
        layoutIdCodes.put(R.layout.fragment_hyper_local_insurance_detail, 15);
        layoutIdCodes.put(R.layout.fragment_garrolio_cart, 16);
        layoutIdCodes.put(R.layout.fragment_mandi_price, 17);
        layoutIdCodes.put(R.layout.fragment_news_view, 18);
        layoutIdCodes.put(R.layout.fragment_passbook_home, 19);
        layoutIdCodes.put(R.layout.fragment_product_detail, 20);
        layoutIdCodes.put(R.layout.fragment_quiz, 21);
        layoutIdCodes.put(R.layout.fragment_rating_improvement, 22);
        layoutIdCodes.put(R.layout.fragment_referral_home, 23);
        layoutIdCodes.put(R.layout.fragment_sample_bottom_sheet, 24);
        layoutIdCodes.put(R.layout.fragment_daltenor, 25);
        layoutIdCodes.put(R.layout.fragment_soil_test_report, 26);
        layoutIdCodes.put(R.layout.fragment_user_settings, 27);
        layoutIdCodes.put(R.layout.fragment_video_pager, 28);
        layoutIdCodes.put(R.layout.fragment_village_selection, 29);
        layoutIdCodes.put(R.layout.fragment_weather_alerts, 30);
        layoutIdCodes.put(R.layout.fragment_webview, 31);
        layoutIdCodes.put(R.layout.layout_feedback_smileys, 32);
        layoutIdCodes.put(R.layout.layout_video_pager_hand_gesture, 33);
        layoutIdCodes.put(R.layout.progrees_view, 34);
        layoutIdCodes.put(R.layout.template_add_crop_advice, 35);
        layoutIdCodes.put(R.layout.template_blog_comments, 36);
        layoutIdCodes.put(R.layout.template_blog_likes, 37);
        layoutIdCodes.put(R.layout.template_blog_tags, 38);
        layoutIdCodes.put(R.layout.template_cart_coupon, 39);
        layoutIdCodes.put(R.layout.template_claim_policy_in_garrolio, 40);
        layoutIdCodes.put(R.layout.template_community_comments, 41);
        layoutIdCodes.put(R.layout.template_community_post_viewholder, 42);
        layoutIdCodes.put(R.layout.template_contact_list, 43);
        layoutIdCodes.put(R.layout.template_coupon, 44);
        layoutIdCodes.put(R.layout.template_create_post_tags, 45);
        layoutIdCodes.put(R.layout.template_crop_advice, 46);
        layoutIdCodes.put(R.layout.template_crop_info_actions, 47);
        layoutIdCodes.put(R.layout.template_crop_manual, 48);
        layoutIdCodes.put(R.layout.template_crop_manual_list, 49);
        layoutIdCodes.put(R.layout.template_crop_problem_item, 50);
        layoutIdCodes.put(R.layout.template_crop_stages, 51);
        layoutIdCodes.put(R.layout.template_dehaat_centre, 52);
        layoutIdCodes.put(R.layout.template_farm_report_feedback_reason, 53);
        layoutIdCodes.put(R.layout.template_group_benefits, 54);
        layoutIdCodes.put(R.layout.template_hyper_local_policy_detail, 55);
        layoutIdCodes.put(R.layout.template_inbox_message, 56);
        layoutIdCodes.put(R.layout.template_is_information_helpful_view, 57);
        layoutIdCodes.put(R.layout.template_khet_crops, 58);
        layoutIdCodes.put(R.layout.template_belrotra_crop, 59);
        layoutIdCodes.put(R.layout.template_mandi_details, 60);
        layoutIdCodes.put(R.layout.template_mandi_stats, 61);
        layoutIdCodes.put(R.layout.template_meaning_of_color, 62);
        layoutIdCodes.put(R.layout.template_notifications, 63);
        layoutIdCodes.put(R.layout.template_policy_in_garrolio, 64);
        layoutIdCodes.put(R.layout.template_popular_product_item, 65);
        layoutIdCodes.put(R.layout.template_product_crop_action, 66);
        layoutIdCodes.put(R.layout.template_product_crop_disease, 67);
        layoutIdCodes.put(R.layout.template_product_crop_disease_new, 68);
        layoutIdCodes.put(R.layout.template_product_detail_label_value, 69);
        layoutIdCodes.put(R.layout.template_product_variant_item_new, 70);
        layoutIdCodes.put(R.layout.template_product_variants, 71);
        layoutIdCodes.put(R.layout.template_quiz_winner, 72);
        layoutIdCodes.put(R.layout.template_quiz_winner_info, 73);
        layoutIdCodes.put(R.layout.template_recommended_friends, 74);
        layoutIdCodes.put(R.layout.template_referral_process_step, 75);
        layoutIdCodes.put(R.layout.template_related_blog_posts, 76);
        layoutIdCodes.put(R.layout.template_daltenor_benefit, 77);
        layoutIdCodes.put(R.layout.template_daltenor_benefit_line, 78);
        layoutIdCodes.put(R.layout.template_daltenor_description_point, 79);
        layoutIdCodes.put(R.layout.template_daltenor_feature, 80);
        layoutIdCodes.put(R.layout.template_daltenor_services, 81);
        layoutIdCodes.put(R.layout.template_selected_crop, 82);
        layoutIdCodes.put(R.layout.template_selected_farm_tag_crop, 83);
        layoutIdCodes.put(R.layout.template_seller_detail, 84);
        layoutIdCodes.put(R.layout.template_status_bar, 85);
        layoutIdCodes.put(R.layout.template_ticket_history, 86);
        layoutIdCodes.put(R.layout.template_ticket_replies, 87);
        layoutIdCodes.put(R.layout.template_unselected_crop, 88);
        layoutIdCodes.put(R.layout.template_user_crops, 89);
        layoutIdCodes.put(R.layout.template_village_name, 90);
        layoutIdCodes.put(R.layout.template_weather_alerts, 91);
    }

    /**
     * Returns a new list on each call. It holds the base adapters mapper and one library mapper,
     * in that order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added. Layouts that belong to those mappers
        // are not in this class's tables, so they do not resolve here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.dehaatauthsdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, so any layout id not listed
        // in the static block gives 0. No real entry uses 0, which keeps 0 free to mean "not one
        // of this mapper's layouts".
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        // A code of 0 skips all tag checks and returns null. A view from a layout not listed here
        // is never asked for a tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked for null before the group switch, so every known layout throws
            // this RuntimeException for an untagged view. A tag that is present but wrong throws
            // IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per helper method
            int groupId = ((localizedLayoutId-1) / 50);
            // Example with the 50-per-group split: code 50 gives (50 - 1) / 50 = 0, the last code
            // in group one. Code 51 gives 50 / 50 = 1, the first code in group two. Code 91 gives
            // 90 / 50 = 1. A code from 101 up would give group 2, which has no case, so the method
            // would fall through to null. Raising the count past 100 therefore needs a third
            // helper and a case here.
            switch(groupId) {
                case 0: {
                    return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for layout ids not in layoutIdCodes, and for any code whose group has no case.
        return null;
    }

    /**
     * Handles codes 1 to 50. The caller has already checked that the tag is not null. The tag must
     * equal the expected string for that code, or this method throws.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case LAYOUT_BANNERMOV: {
                // Each layout accepts exactly one tag string, "layout/<name>_0". A tag that is
                // present but different raises an IllegalArgumentException naming both the layout
                // and the received tag. Every case below follows this same rule.
                if ("layout/banner_mov_0".equals(tag)) {
                    return new GarrolioItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for banner_mov is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGSAMPOORNAWELCOME: {
                if ("layout/dialog_daltenor_welcome_0".equals(tag)) {
                    return new BenefitsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_daltenor_welcome is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGWEBVIEW: {
                if ("layout/dialog_webview_0".equals(tag)) {
                    return new CommunityPostItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
            }
            case LAYOUT_DUMY: {
                if ("layout/dumy_0".equals(tag)) {
                    return new PolicyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dumy is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBLOGDETAIL: {
                if ("layout/fragment_blog_detail_0".equals(tag)) {
                    return new BlogDetailFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_blog_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARCHADETAILS: {
                if ("layout/fragment_charcha_details_0".equals(tag)) {
                    return new CharchaDiscussionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charcha_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARCHADISCUSSION: {
                if ("layout/fragment_charcha_discussion_0".equals(tag)) {
                    return new CharchaDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charcha_discussion is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCROPDISEASEDETAILS: {
                if ("layout/fragment_crop_disease_details_0".equals(tag)) {
                    return new CropDiseaseDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crop_disease_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCROPHEALTHREPORT: {
                if ("layout/fragment_crop_health_report_0".equals(tag)) {
                    return new PrakshepFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crop_health_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCROPINFO: {
                if ("layout/fragment_crop_info_0".equals(tag)) {
                    return new CropInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crop_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCROPINSURANCELANDING: {
                if ("layout/fragment_crop_insurance_landing_0".equals(tag)) {
                    return new MyPoliciesTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crop_insurance_landing is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFARMENROLLED: {
                if ("layout/fragment_farm_enrolled_0".equals(tag)) {
                    return new LanviNixDeliveryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farm_enrolled is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFARMREPORTFEEDBACK: {
                if ("layout/fragment_farm_report_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_farm_report_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHYPERLOCALCLAIMDETAIL: {
                if ("layout/fragment_hyper_local_claim_detail_0".equals(tag)) {
                    return new PolicyDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyper_local_claim_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHYPERLOCALINSURANCEDETAIL: {
                if ("layout/fragment_hyper_local_insurance_detail_0".equals(tag)) {
                    return new InsurancePolicyOrderDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hyper_local_insurance_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHYPERLOCALCART: {
                if ("layout/fragment_garrolio_cart_0".equals(tag)) {
                    return new FragmentCartBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_garrolio_cart is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMANDIPRICE: {
                if ("layout/fragment_mandi_price_0".equals(tag)) {
                    return new MandiRadiusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mandi_price is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNEWSVIEW: {
                if ("layout/fragment_news_view_0".equals(tag)) {
                    return new NewsDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_view is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPASSBOOKHOME: {
                if ("layout/fragment_passbook_home_0".equals(tag)) {
                    return new PassbookBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_passbook_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRODUCTDETAIL: {
                if ("layout/fragment_product_detail_0".equals(tag)) {
                    return new ProductDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTQUIZ: {
                if ("layout/fragment_quiz_0".equals(tag)) {
                    return new FragmentQuizBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRATINGIMPROVEMENT: {
                if ("layout/fragment_rating_improvement_0".equals(tag)) {
                    return new RatingImprovementBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rating_improvement is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERRALHOME: {
                if ("layout/fragment_referral_home_0".equals(tag)) {
                    return new ReferralHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSAMPLEBOTTOMSHEET: {
                if ("layout/fragment_sample_bottom_sheet_0".equals(tag)) {
                    return new BottomSheetSampleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sample_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSAMPOORNA: {
                if ("layout/fragment_daltenor_0".equals(tag)) {
                    return new DaltenorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daltenor is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOILTESTREPORT: {
                if ("layout/fragment_soil_test_report_0".equals(tag)) {
                    return new SoilTestReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_soil_test_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUSERSETTINGS: {
                if ("layout/fragment_user_settings_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_settings is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEOPAGER: {
                if ("layout/fragment_video_pager_0".equals(tag)) {
                    return new VideoViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_pager is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVILLAGESELECTION: {
                if ("layout/fragment_village_selection_0".equals(tag)) {
                    return new VillageSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_village_selection is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWEATHERALERTS: {
                if ("layout/fragment_weather_alerts_0".equals(tag)) {
                    return new DiseaseDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_weather_alerts is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTWEBVIEW: {
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new WebViewPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
            }
            // Code 32 also has a case in the View[] overload, which passes the caller's whole
            // array. This single-view path builds the same binding from a one-element array.
            case LAYOUT_LAYOUTFEEDBACKSMILEYS: {
                if ("layout/layout_feedback_smileys_0".equals(tag)) {
                    // This binding is built from an array of root views. When only one view
                    // reaches this overload, it is wrapped in a one-element array. The same
                    // applies to progrees_view, layout_video_pager_hand_gesture and
                    // template_is_information_helpful_view. These four layouts are also the only
                    // cases in the View[] overload.
                    return new FeedbackSmileyBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_feedback_smileys is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTVIDEOPAGERHANDGESTURE: {
                if ("layout/layout_video_pager_hand_gesture_0".equals(tag)) {
                    return new ImageTextGroupBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_video_pager_hand_gesture is invalid. Received: " + tag);
            }
            case LAYOUT_PROGREESVIEW: {
                if ("layout/progrees_view_0".equals(tag)) {
                    return new ProgressBarBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for progrees_view is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEADDCROPADVICE: {
                if ("layout/template_add_crop_advice_0".equals(tag)) {
                    return new ExpertAdvisoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_add_crop_advice is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEBLOGCOMMENTS: {
                if ("layout/template_blog_comments_0".equals(tag)) {
                    return new BlogCommentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_blog_comments is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEBLOGLIKES: {
                if ("layout/template_blog_likes_0".equals(tag)) {
                    return new ProfileHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_blog_likes is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEBLOGTAGS: {
                if ("layout/template_blog_tags_0".equals(tag)) {
                    return new BlogTagTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_blog_tags is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECARTCOUPON: {
                if ("layout/template_cart_coupon_0".equals(tag)) {
                    return new CouponItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_cart_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECLAIMPOLICYINHYPERLOCAL: {
                if ("layout/template_claim_policy_in_garrolio_0".equals(tag)) {
                    return new PolicyOrderDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_claim_policy_in_garrolio is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECOMMUNITYCOMMENTS: {
                if ("layout/template_community_comments_0".equals(tag)) {
                    return new CommentItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_community_comments is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECOMMUNITYPOSTVIEWHOLDER: {
                if ("layout/template_community_post_viewholder_0".equals(tag)) {
                    return new CommunityPostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_community_post_viewholder is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECONTACTLIST: {
                if ("layout/template_contact_list_0".equals(tag)) {
                    return new ContactInviteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_contact_list is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECOUPON: {
                if ("layout/template_coupon_0".equals(tag)) {
                    return new CouponBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECREATEPOSTTAGS: {
                if ("layout/template_create_post_tags_0".equals(tag)) {
                    return new BlogTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_create_post_tags is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECROPADVICE: {
                if ("layout/template_crop_advice_0".equals(tag)) {
                    return new SoilTestResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_advice is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECROPINFOACTIONS: {
                if ("layout/template_crop_info_actions_0".equals(tag)) {
                    return new TextValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_info_actions is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECROPMANUAL: {
                if ("layout/template_crop_manual_0".equals(tag)) {
                    return new CropCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_manual is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATECROPMANUALLIST: {
                if ("layout/template_crop_manual_list_0".equals(tag)) {
                    return new CropImageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_manual_list is invalid. Received: " + tag);
            }
            // Code 50 is the last code that group one can receive. A layout with code 51 or higher
            // placed in this switch would never be reached, because getDataBinder sends those
            // codes to group two.
            case LAYOUT_TEMPLATECROPPROBLEMITEM: {
                if ("layout/template_crop_problem_item_0".equals(tag)) {
                    return new PostContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_problem_item is invalid. Received: " + tag);
            }
        }
        // Reached only if a code from 1 to 50 has no case. Every code in that range has one, so
        // getDataBinder never gets null from this method for a listed layout.
        return null;
    }

    /**
     * Handles codes 51 to 91 under the same rules as createBindingGroupOne: a non-null tag from
     * the caller, an exact string match, and otherwise an exception.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Code 51 is the first code routed to this method: (51 - 1) / 50 = 1. This switch must
            // cover every code from 51 to 91.
            case LAYOUT_TEMPLATECROPSTAGES: {
                if ("layout/template_crop_stages_0".equals(tag)) {
                    return new CropStagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_crop_stages is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEDEHAATCENTRE: {
                if ("layout/template_dehaat_centre_0".equals(tag)) {
                    return new MelvaLioBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_dehaat_centre is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEFARMREPORTFEEDBACKREASON: {
                if ("layout/template_farm_report_feedback_reason_0".equals(tag)) {
                    return new ReasonCheckBoxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_farm_report_feedback_reason is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEGROUPBENEFITS: {
                if ("layout/template_group_benefits_0".equals(tag)) {
                    return new BenefitsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_group_benefits is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEHYPERLOCALPOLICYDETAIL: {
                if ("layout/template_hyper_local_policy_detail_0".equals(tag)) {
                    return new SkuQuantityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_hyper_local_policy_detail is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEINBOXMESSAGE: {
                if ("layout/template_inbox_message_0".equals(tag)) {
                    return new InboxMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_inbox_message is invalid. Received: " + tag);
            }
            // Code 57 is the only layout in group two whose binding takes a View[]. The View[]
            // overload handles it with the same tag string.
            case LAYOUT_TEMPLATEISINFORMATIONHELPFULVIEW: {
                if ("layout/template_is_information_helpful_view_0".equals(tag)) {
                    return new LabelValueBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for template_is_information_helpful_view is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEKHETCROPS: {
                if ("layout/template_khet_crops_0".equals(tag)) {
                    return new CropItemBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_khet_crops is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEKHETIBOOKCROP: {
                if ("layout/template_belrotra_crop_0".equals(tag)) {
                    return new CropSelectionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_belrotra_crop is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEMANDIDETAILS: {
                if ("layout/template_mandi_details_0".equals(tag)) {
                    return new CyneZaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_mandi_details is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEMANDISTATS: {
                if ("layout/template_mandi_stats_0".equals(tag)) {
                    return new CyneZaBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_mandi_stats is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEMEANINGOFCOLOR: {
                if ("layout/template_meaning_of_color_0".equals(tag)) {
                    return new MeaningOfColorBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_meaning_of_color is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATENOTIFICATIONS: {
                if ("layout/template_notifications_0".equals(tag)) {
                    return new NotificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_notifications is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPOLICYINHYPERLOCAL: {
                if ("layout/template_policy_in_garrolio_0".equals(tag)) {
                    return new PolicyOrderDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_policy_in_garrolio is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPOPULARPRODUCTITEM: {
                if ("layout/template_popular_product_item_0".equals(tag)) {
                    return new ProductCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_popular_product_item is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTCROPACTION: {
                if ("layout/template_product_crop_action_0".equals(tag)) {
                    return new ProductItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_crop_action is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTCROPDISEASE: {
                if ("layout/template_product_crop_disease_0".equals(tag)) {
                    return new ProblemProductDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_crop_disease is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTCROPDISEASENEW: {
                if ("layout/template_product_crop_disease_new_0".equals(tag)) {
                    return new GarrolioProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_crop_disease_new is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTDETAILLABELVALUE: {
                if ("layout/template_product_detail_label_value_0".equals(tag)) {
                    return new TitleSubtitleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_detail_label_value is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTVARIANTITEMNEW: {
                if ("layout/template_product_variant_item_new_0".equals(tag)) {
                    return new ProductVariantBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_variant_item_new is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEPRODUCTVARIANTS: {
                if ("layout/template_product_variants_0".equals(tag)) {
                    return new ProductQuantityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_product_variants is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEQUIZWINNER: {
                if ("layout/template_quiz_winner_0".equals(tag)) {
                    return new QuizWinnerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_quiz_winner is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEQUIZWINNERINFO: {
                if ("layout/template_quiz_winner_info_0".equals(tag)) {
                    return new UserInfoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_quiz_winner_info is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATERECOMMENDEDFRIENDS: {
                if ("layout/template_recommended_friends_0".equals(tag)) {
                    return new UserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_recommended_friends is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEREFERRALPROCESSSTEP: {
                if ("layout/template_referral_process_step_0".equals(tag)) {
                    return new IconContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_referral_process_step is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATERELATEDBLOGPOSTS: {
                if ("layout/template_related_blog_posts_0".equals(tag)) {
                    return new PostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_related_blog_posts is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESAMPOORNABENEFIT: {
                if ("layout/template_daltenor_benefit_0".equals(tag)) {
                    return new DaltenorBenefitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_daltenor_benefit is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESAMPOORNABENEFITLINE: {
                if ("layout/template_daltenor_benefit_line_0".equals(tag)) {
                    return new ImageTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_daltenor_benefit_line is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESAMPOORNADESCRIPTIONPOINT: {
                if ("layout/template_daltenor_description_point_0".equals(tag)) {
                    return new BulletContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_daltenor_description_point is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESAMPOORNAFEATURE: {
                if ("layout/template_daltenor_feature_0".equals(tag)) {
                    return new DottedItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_daltenor_feature is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESAMPOORNASERVICES: {
                if ("layout/template_daltenor_services_0".equals(tag)) {
                    return new DaltenorBenefitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_daltenor_services is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESELECTEDCROP: {
                if ("layout/template_selected_crop_0".equals(tag)) {
                    return new CropItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_selected_crop is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESELECTEDFARMTAGCROP: {
                if ("layout/template_selected_farm_tag_crop_0".equals(tag)) {
                    return new CropStatusItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_selected_farm_tag_crop is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESELLERDETAIL: {
                if ("layout/template_seller_detail_0".equals(tag)) {
                    return new SellerDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_seller_detail is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATESTATUSBAR: {
                if ("layout/template_status_bar_0".equals(tag)) {
                    return new QueryDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_status_bar is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATETICKETHISTORY: {
                if ("layout/template_ticket_history_0".equals(tag)) {
                    return new TicketItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_ticket_history is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATETICKETREPLIES: {
                if ("layout/template_ticket_replies_0".equals(tag)) {
                    return new TicketReplyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_ticket_replies is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEUNSELECTEDCROP: {
                if ("layout/template_unselected_crop_0".equals(tag)) {
                    return new CropItemBinding8(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_unselected_crop is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEUSERCROPS: {
                if ("layout/template_user_crops_0".equals(tag)) {
                    return new CropItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_user_crops is invalid. Received: " + tag);
            }
            case LAYOUT_TEMPLATEVILLAGENAME: {
                if ("layout/template_village_name_0".equals(tag)) {
                    return new VillageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_village_name is invalid. Received: " + tag);
            }
            // Code 91 is the highest code. It equals the capacity given to layoutIdCodes and to
            // tagToLayoutId, and it falls in group two, since (91 - 1) / 50 = 1.
            case LAYOUT_TEMPLATEWEATHERALERTS: {
                if ("layout/template_weather_alerts_0".equals(tag)) {
                    return new WeatherAlertItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for template_weather_alerts is invalid. Received: " + tag);
            }
        }
        // Reached only if a code routed to group two has no case. Codes 51 to 91 all have one.
        return null;
    }

    /**
     * The multi-view overload. It returns null for a null or empty array, for layout ids not
     * listed, and for listed layouts whose binding is not built from a View[]. It throws for a
     * missing or mismatched tag on the first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so neither input can raise
        // an index or null error on that access.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read and checked. The other entries in the array are
            // passed through to the binding without being looked at here.
            final Object tag = views[0].getTag();
            // Mirrors the single-view overload: a missing tag on the first view is a
            // RuntimeException, and a wrong tag on a handled layout is an
            // IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the four codes whose bindings take a View[] have a case here. Any other known
            // code with a valid tag falls out of the switch and returns null, not an exception.
            switch(localizedLayoutId) {
                case LAYOUT_LAYOUTFEEDBACKSMILEYS: {
                    if ("layout/layout_feedback_smileys_0".equals(tag)) {
                        return new FeedbackSmileyBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_feedback_smileys is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTVIDEOPAGERHANDGESTURE: {
                    if ("layout/layout_video_pager_hand_gesture_0".equals(tag)) {
                        return new ImageTextGroupBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_pager_hand_gesture is invalid. Received: " + tag);
                }
                case LAYOUT_PROGREESVIEW: {
                    // The same tag string as the single-view case for progrees_view. Both
                    // overloads accept only this form.
                    if ("layout/progrees_view_0".equals(tag)) {
                        return new ProgressBarBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for progrees_view is invalid. Received: " + tag);
                }
                case LAYOUT_TEMPLATEISINFORMATIONHELPFULVIEW: {
                    if ("layout/template_is_information_helpful_view_0".equals(tag)) {
                        return new LabelValueBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for template_is_information_helpful_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns the layout id for a tag string, or 0 when the tag is null or not one of the 91 known
     * tags. A result of 0 matches the "no entry" value that layoutIdCodes gives, so it never leads
     * to a binding.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check returns 0 before the map is touched. This also keeps a null tag from
        // triggering the nested class's initialization.
        if(tag == null) {
            return 0;
        }
        // The map holds the same 91 tag strings that the create methods accept. Each tag resolves
        // to the layout id whose code in layoutIdCodes leads to the case that checks that exact
        // string. Adding or renaming a layout means changing all three places together: this map,
        // layoutIdCodes and the matching case.
        tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        // A tag the map does not hold gives a null Integer. It is turned into 0 here, because
        // unboxing the null would throw.
        return tmpVal==null ? 0 : tmpVal;
    }

    /**
     * The tag map sits in a nested static class. Its 91 puts run only when getLayoutId first
     * touches LayoutTagLookup, not when DataBinderMapperImpl itself is loaded. The class is
     * initialized once, so the map is filled once.
     */
    private static class LayoutTagLookup {
        /**
         * The initial capacity is 91 and the default load factor is 0.75, so the table starts with
         * 128 buckets and a resize threshold of 96. All 91 tags fit without a rehash. More than 96
         * entries would cause one resize on first use.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(91);
        static {
            tagToLayoutId.put("layout/banner_mov_0", R.layout.banner_mov);
            tagToLayoutId.put("layout/dialog_daltenor_welcome_0", R.layout.dialog_daltenor_welcome);
            tagToLayoutId.put("layout/dialog_webview_0", R.layout.dialog_webview);
            tagToLayoutId.put("layout/dumy_0", R.layout.dumy);
            tagToLayoutId.put("layout/fragment_blog_detail_0", R.layout.fragment_blog_detail);
            tagToLayoutId.put("layout/fragment_charcha_details_0", R.layout.fragment_charcha_details);
            tagToLayoutId.put("layout/fragment_charcha_discussion_0", R.layout.fragment_charcha_discussion);
            tagToLayoutId.put("layout/fragment_crop_disease_details_0", R.layout.fragment_crop_disease_details);
            tagToLayoutId.put("layout/fragment_crop_health_report_0", R.layout.fragment_crop_health_report);
            tagToLayoutId.put("layout/fragment_crop_info_0", R.layout.fragment_crop_info);
            tagToLayoutId.put("layout/fragment_crop_insurance_landing_0", R.layout.fragment_crop_insurance_landing);
            tagToLayoutId.put("layout/fragment_farm_enrolled_0", R.layout.fragment_farm_enrolled);
            tagToLayoutId.put("layout/fragment_farm_report_feedback_0", R.layout.fragment_farm_report_feedback);
            tagToLayoutId.put("layout/fragment_hyper_local_claim_detail_0", R.layout.fragment_hyper_local_claim_detail);
            tagToLayoutId.put("layout/fragment_hyper_local_insurance_detail_0", R.layout.fragment_hyper_local_insurance_detail);
            tagToLayoutId.put("layout/fragment_garrolio_cart_0", R.layout.fragment_garrolio_cart);
            tagToLayoutId.put("layout/fragment_mandi_price_0", R.layout.fragment_mandi_price);
            tagToLayoutId.put("layout/fragment_news_view_0", R.layout.fragment_news_view);
            tagToLayoutId.put("layout/fragment_passbook_home_0", R.layout.fragment_passbook_home);
            tagToLayoutId.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
            tagToLayoutId.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
            tagToLayoutId.put("layout/fragment_rating_improvement_0", R.layout.fragment_rating_improvement);
            tagToLayoutId.put("layout/fragment_referral_home_0", R.layout.fragment_referral_home);
            tagToLayoutId.put("layout/fragment_sample_bottom_sheet_0", R.layout.fragment_sample_bottom_sheet);
            tagToLayoutId.put("layout/fragment_daltenor_0", R.layout.fragment_daltenor);
            tagToLayoutId.put("layout/fragment_soil_test_report_0", R.layout.fragment_soil_test_report);
            tagToLayoutId.put("layout/fragment_user_settings_0", R.layout.fragment_user_settings);
            tagToLayoutId.put("layout/fragment_video_pager_0", R.layout.fragment_video_pager);
            tagToLayoutId.put("layout/fragment_village_selection_0", R.layout.fragment_village_selection);
            tagToLayoutId.put("layout/fragment_weather_alerts_0", R.layout.fragment_weather_alerts);
            tagToLayoutId.put("layout/fragment_webview_0", R.layout.fragment_webview);
            tagToLayoutId.put("layout/layout_feedback_smileys_0", R.layout.layout_feedback_smileys);
            tagToLayoutId.put("layout/layout_video_pager_hand_gesture_0", R.layout.layout_video_pager_hand_gesture);
            tagToLayoutId.put("layout/progrees_view_0", R.layout.progrees_view);
            tagToLayoutId.put("layout/template_add_crop_advice_0", R.layout.template_add_crop_advice);
            tagToLayoutId.put("layout/template_blog_comments_0", R.layout.template_blog_comments);
            tagToLayoutId.put("layout/template_blog_likes_0", R.layout.template_blog_likes);
            tagToLayoutId.put("layout/template_blog_tags_0", R.layout.template_blog_tags);
            tagToLayoutId.put("layout/template_cart_coupon_0", R.layout.template_cart_coupon);
            tagToLayoutId.put("layout/template_claim_policy_in_garrolio_0", R.layout.template_claim_policy_in_garrolio);
            tagToLayoutId.put("layout/template_community_comments_0", R.layout.template_community_comments);
            tagToLayoutId.put("layout/template_community_post_viewholder_0", R.layout.template_community_post_viewholder);
            tagToLayoutId.put("layout/template_contact_list_0", R.layout.template_contact_list);
            tagToLayoutId.put("layout/template_coupon_0", R.layout.template_coupon);
            tagToLayoutId.put("layout/template_create_post_tags_0", R.layout.template_create_post_tags);
            tagToLayoutId.put("layout/template_crop_advice_0", R.layout.template_crop_advice);
            tagToLayoutId.put("layout/template_crop_info_actions_0", R.layout.template_crop_info_actions);
            tagToLayoutId.put("layout/template_crop_manual_0", R.layout.template_crop_manual);
            tagToLayoutId.put("layout/template_crop_manual_list_0", R.layout.template_crop_manual_list);
            tagToLayoutId.put("layout/template_crop_problem_item_0", R.layout.template_crop_problem_item);
            tagToLayoutId.put("layout/template_crop_stages_0", R.layout.template_crop_stages);
            tagToLayoutId.put("layout/template_dehaat_centre_0", R.layout.template_dehaat_centre);
            tagToLayoutId.put("layout/template_farm_report_feedback_reason_0", R.layout.template_farm_report_feedback_reason);
            tagToLayoutId.put("layout/template_group_benefits_0", R.layout.template_group_benefits);
            tagToLayoutId.put("layout/template_hyper_local_policy_detail_0", R.layout.template_hyper_local_policy_detail);
            tagToLayoutId.put("layout/template_inbox_message_0", R.layout.template_inbox_message);
            tagToLayoutId.put("layout/template_is_information_helpful_view_0", R.layout.template_is_information_helpful_view);
            tagToLayoutId.put("layout/template_khet_crops_0", R.layout.template_khet_crops);
            tagToLayoutId.put("layout/template_belrotra_crop_0", R.layout.template_belrotra_crop);
            tagToLayoutId.put("layout/template_mandi_details_0", R.layout.template_mandi_details);
            tagToLayoutId.put("layout/template_mandi_stats_0", R.layout.template_mandi_stats);
            tagToLayoutId.put("layout/template_meaning_of_color_0", R.layout.template_meaning_of_color);
            tagToLayoutId.put("layout/template_notifications_0", R.layout.template_notifications);
            tagToLayoutId.put("layout/template_policy_in_garrolio_0", R.layout.template_policy_in_garrolio);
            tagToLayoutId.put("layout/template_popular_product_item_0", R.layout.template_popular_product_item);
            tagToLayoutId.put("layout/template_product_crop_action_0", R.layout.template_product_crop_action);
            tagToLayoutId.put("layout/template_product_crop_disease_0", R.layout.template_product_crop_disease);
            tagToLayoutId.put("layout/template_product_crop_disease_new_0", R.layout.template_product_crop_disease_new);
            tagToLayoutId.put("layout/template_product_detail_label_value_0", R.layout.template_product_detail_label_value);
            tagToLayoutId.put("layout/template_product_variant_item_new_0", R.layout.template_product_variant_item_new);
            tagToLayoutId.put("layout/template_product_variants_0", R.layout.template_product_variants);
            tagToLayoutId.put("layout/template_quiz_winner_0", R.layout.template_quiz_winner);
            tagToLayoutId.put("layout/template_quiz_winner_info_0", R.layout.template_quiz_winner_info);
            tagToLayoutId.put("layout/template_recommended_friends_0", R.layout.template_recommended_friends);
            tagToLayoutId.put("layout/template_referral_process_step_0", R.layout.template_referral_process_step);
            tagToLayoutId.put("layout/template_related_blog_posts_0", R.layout.template_related_blog_posts);
            tagToLayoutId.put("layout/template_daltenor_benefit_0", R.layout.template_daltenor_benefit);
            tagToLayoutId.put("layout/template_daltenor_benefit_line_0", R.layout.template_daltenor_benefit_line);
            tagToLayoutId.put("layout/template_daltenor_description_point_0", R.layout.template_daltenor_description_point);
            tagToLayoutId.put("layout/template_daltenor_feature_0", R.layout.template_daltenor_feature);
            tagToLayoutId.put("layout/template_daltenor_services_0", R.layout.template_daltenor_services);
            tagToLayoutId.put("layout/template_selected_crop_0", R.layout.template_selected_crop);
            tagToLayoutId.put("layout/template_selected_farm_tag_crop_0", R.layout.template_selected_farm_tag_crop);
            tagToLayoutId.put("layout/template_seller_detail_0", R.layout.template_seller_detail);
            tagToLayoutId.put("layout/template_status_bar_0", R.layout.template_status_bar);
            tagToLayoutId.put("layout/template_ticket_history_0", R.layout.template_ticket_history);
            tagToLayoutId.put("layout/template_ticket_replies_0", R.layout.template_ticket_replies);
            tagToLayoutId.put("layout/template_unselected_crop_0", R.layout.template_unselected_crop);
            tagToLayoutId.put("layout/template_user_crops_0", R.layout.template_user_crops);
            tagToLayoutId.put("layout/template_village_name_0", R.layout.template_village_name);
            tagToLayoutId.put("layout/template_weather_alerts_0", R.layout.template_weather_alerts);
        }
    }

}
