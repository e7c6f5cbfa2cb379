/*
 * Turns an integer view type into a freshly inflated layout binding wrapped in its view holder,
 * for lists that mix many kinds of rows. The nested ViewType enum gives every kind a fixed Int id.
 * Callers pass that Int to create, whose when block picks a branch, inflates the binding, builds
 * the holder around it, hands the holder the parent's Context and returns it cast to
 * BaseViewHolder<Any>. Several kinds share one layout and differ only in holder class, and one
 * kind also changes its layout parameters after inflation. Nothing is cached between calls, so
 * each call inflates a new view.
 */
package app.farmer.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import app.fenberio.viewholders.CropItemViewHolder
import app.fenberio.viewholders.CropsWithHeaderViewHolder
import app.fenberio.viewholders.DiseaseDetailsViewHolder
import app.fenberio.viewholders.DiseaseImageViewHolder
import app.fenberio.viewholders.DiseaseItemViewHolder
import app.fenberio.viewholders.DiseaseWithHeaderViewHolder
import app.fenberio.viewholders.SelectTextViewHolder
import app.filter.viewholders.FilterItemViewHolder
import app.pellavio.com.farmer.features.blog_post.views.BlogItemVH
import app.pellavio.com.farmer.features.community.views.CommunityPhotoVH
import app.pellavio.com.farmer.features.farmer_onboarding.views.CropGridViewHolder
import app.selbenia.viewholder.BenefitsVH
import app.selbenia.viewholder.PolicyInfoVH
import app.selbenia.viewholder.PolicyOrderItemVH
import app.selbenia.viewholder.PurchasedProductVH
import app.selbenia.viewholder.ScanPromptVH
import app.selbenia.viewholder.ScannedProductVH
import app.selbenia.viewholder.SectionTitleVH
import app.selbenia.viewholder.StringItemViewHolder
import app.selbenia.viewholder.UserPolicyDetailsVH
import app.selbenia.viewholder.UserPolicyListVH
import app.selbenia.viewholder.UserPolicyViewHolder
import app.checkbox.CheckableItemViewHolder
import app.torvolin.adapters.BankAccountViewHolder
import app.torvolin.adapters.DocumentTypeViewHolder
import app.torvolin.adapters.IdNumberViewHolder
import app.torvolin.adapters.IdentityProofViewHolder
import app.torvolin.adapters.KhasraKhataViewHolder
import app.farm.viewholders.CropViewHolder
import app.farm.viewholders.FarmViewHolder
import app.farm.viewholders.MeaningOfColorViewHolder
import app.home.BannerViewHolder
import app.home.viewholder.CommunityPostViewHolder
import app.home.viewholder.ExpertPostViewHolder
import app.home.viewholder.FarmViewHolder as FarmFeedViewHolder
import app.home.viewholder.NearbyFarmerViewHolder
import app.home.viewholder.ProductViewHolder
import app.garrolio.viewholders.ActionViewHolder
import app.garrolio.viewholders.AddressCardViewHolder
import app.garrolio.viewholders.BrandViewHolder
import app.garrolio.viewholders.BrandViewHolder2
import app.garrolio.viewholders.CartActionsViewHolder
import app.garrolio.viewholders.CartListViewHolder
import app.garrolio.viewholders.CartProductViewHolder
import app.garrolio.viewholders.CategoryViewHolder
import app.garrolio.viewholders.CheckBoxFilterViewHolder
import app.garrolio.viewholders.CouponBannerVH
import app.garrolio.viewholders.CropVH
import app.garrolio.viewholders.CustomFeedVH
import app.garrolio.viewholders.DateFilterViewHolder
import app.garrolio.viewholders.FilterCountViewHolder
import app.garrolio.viewholders.FilterItemVH
import app.garrolio.viewholders.FilterViewHolder
import app.garrolio.viewholders.HomeSectionViewHolder
import app.garrolio.viewholders.GarroLioHomeVH
import app.garrolio.viewholders.OrderProductViewHolder
import app.garrolio.viewholders.OrderQuantityViewHolder
import app.garrolio.viewholders.OrderViewHolder
import app.garrolio.viewholders.PaymentViewHolder
import app.garrolio.viewholders.PlaceViewHolder
import app.garrolio.viewholders.PopularProductsViewHolder
import app.garrolio.viewholders.VariantViewHolder as ProductVariantViewHolder
import app.garrolio.viewholders.SavedAddressViewHolder
import app.garrolio.viewholders.SimpleBannerViewHolder
import app.garrolio.viewholders.TypeViewHolder
import app.garrolio.viewholders.ProductViewHolder as GarrolioProductViewHolder
import belrotra.adapter.CropDiseaseProductsVH
import order.OrderProductViewHolder as POSOrderProductViewHolder
import order.POSOrderViewHolder
import qrcode2.QrCodeViewHolder
import app.ui.viewholders.StringViewHolder
import app.ui.viewholders.VariantViewHolder
import app.uninstall.viewholders.UninstallReasonViewHolder
import app.viewholder.HomeActionViewHolder as HomeActionItemViewHolder
import app.viewholder.ImageWithCrossViewHolder
import app.viewholder.StatusBarViewHolder
import weather.viewholder.CropSowingDataViewHolder
import weather.viewholder.CropSowingDateViewHolder
import weather.viewholder.SimpleTextViewHolder
import weather.viewholder.WeatherAlertsViewHolder
import bratero.holder.ClickableCardViewHolder
import bratero.holder.EmptyFeedViewHolder
import bratero.holder.HomeActionViewHolder
import bratero.holder.HomeLinkViewHolder
import bratero.holder.ImageStatsViewHolder
import bratero.holder.NearbyViewHolder
import bratero.holder.ObservationCardViewHolder
import bratero.holder.ObservationViewHolder
import bratero.holder.QAListViewHolder
import bratero.holder.SoilTestAdvisoryViewHolder
import bratero.holder.SoilTestQAViewHolder
import passbook.TransactionViewHolder
import passbook.ClaimItemViewHolder
import passbook.CollectionViewHolder
import passbook.DepositReceiptViewHolder
import passbook.FarmerDetailViewHolder
import passbook.FarmerInfoNoOrderViewHolder
import passbook.OrderProductViewHolder as PassbookProductViewHolder
import passbook.PaymentDetailViewHolder
import passbook.RepaymentViewHolder

import databinding.BannerCouponBinding
import databinding.BlogPostBinding2
import databinding.BankDocumentTypeItemBinding
import databinding.CartCouponBinding
import databinding.MelvaLioCreditBinding as CentreCreditBinding
import databinding.CropDiseaseBinding
import databinding.CropSelectionGridBinding
import databinding.CropSowingDateBinding
import databinding.CropSowingDateShortBinding
import databinding.CropsWithHeaderBinding
import databinding.CustomFeedBinding
import databinding.DepositReceiptBinding
import databinding.FarmFeedBinding
import databinding.FarmListBinding
import databinding.FarmerDetailBinding
import databinding.FarmerInfoBinding
import databinding.FilterDetailViewBinding
import databinding.HomeActionItemBinding
import databinding.HomeBannerBinding
import databinding.HorizontalKeyValueBinding
import databinding.GarroLioPolicyDetailBinding
import databinding.GarrolioCartAddressBinding
import databinding.GarrolioFilterBinding
import databinding.GarrolioHomeIntroBinding
import databinding.GarrolioHomeOrdersBinding
import databinding.GarrolioHomeWithHeaderBinding
import databinding.GarrolioProductListBinding
import databinding.GarrolioServiceBinding
import databinding.IdProofTypeItemBinding
import databinding.ImageListItemBinding
import databinding.KhataKhasraBinding
import databinding.KycBankAccountItemBinding
import databinding.KycIdProofListItemBinding
import databinding.MasterViewBinding
import databinding.MeaningOfColorBinding
import databinding.NearbyFarmerBinding
import databinding.NoWeatherAlertBinding
import databinding.OrderCardBinding
import databinding.OrderListProductBinding
import databinding.OrderProductBinding
import databinding.OrderRepaymentItemBinding
import databinding.PaymentBinding
import databinding.PolicyBenefitBinding
import databinding.PolicyInGarrolioBinding
import databinding.PolicyStatusHeadingBinding
import databinding.PopularProductItemBinding
import databinding.PosOrderBinding
import databinding.ProductCropDiseaseBinding2
import databinding.ProductItemBinding3
import databinding.ProductVariantItemBinding
import databinding.ProductVariantsBinding
import databinding.PurchasedProductBinding
import databinding.QrCodeItemBinding
import databinding.RecyclerviewLayoutBinding
import databinding.ReportPostReasonBinding
import databinding.ScanQrCodeBinding
import databinding.ScannedProductBinding
import databinding.ScannedTitleBinding
import databinding.SeeMoreBinding
import databinding.SelectedFilterBinding
import databinding.SoilReportAdvisoryBinding
import databinding.SoilTestContactBinding
import databinding.SoilTestCostBenefitsBinding
import databinding.SoilTestHelpBannerBinding
import databinding.SoilTestProcessBinding
import databinding.SoilTestQaBinding
import databinding.SoilTestQaItemBinding
import databinding.SoilTestReportBinding
import databinding.SoilTestReportHeaderButtonBinding
import databinding.SoilTestShareBannerBinding
import databinding.StatusBarBinding
import databinding.TemplateAvailablePolicyBinding
import databinding.TemplateCheckboxBinding
import databinding.TemplateClaimPolicyBinding
import databinding.TemplateDiseaseImageDetailBinding
import databinding.TemplateFilterTagsBinding
import databinding.TemplateGarrolioCartProductBinding
import databinding.TemplateNpkStatsBinding
import databinding.TemplateSelectedFarmTagCropBinding
import databinding.TemplateWeatherAlertsBinding
import databinding.TextItemBinding
import databinding.ThumbnailPhotoBinding
import databinding.TransactionItemBinding
import databinding.TreeAgeBinding
import databinding.UserCropPostBinding
import databinding.UserCropRelatedProductBinding
import databinding.UserPolicyBinding
import databinding.CommunityPostViewholderBinding


/**
 * Has no constructor parameters or instance members. Everything is reached through the nested
 * ViewType enum and the companion, so callers use ViewHolderTypes.ViewType.X.id and
 * ViewHolderTypes.create without creating an instance.
 */
class ViewHolderTypes {

    /**
     * create matches against each entry's id, not its ordinal, and the two diverge after the
     * skipped value 21. GARROLIO_ORDER_DETAIL_PRODUCT is the 22nd entry, with ordinal 21 but id
     * 22. After the second gap at 29, POS_ORDER has ordinal 28 and id 30. Ids are unique across
     * the enum. Because id is declared var, create compares against whatever value each entry
     * holds at the moment it runs.
     */
    enum class ViewType(var id: Int) {
        CROP_VH(0),
        DISEASE_VH(1),
        CROPS_WITH_HEADER_VH(2),
        DISEASES_WITH_HEADER_VH(3),
        DISEASE_IMAGE_VH(4),
        FILTER_ITEM(5),

        /**
         * MANDI_DATE_ITEM and MANDI_DETAIL_ITEM have no branch in create, so passing either id
         * there leaves no holder assigned.
         */
        MANDI_DATE_ITEM(6),
        MANDI_DETAIL_ITEM(7),

        GARROLIO_PRODUCT_ITEM(8),
        GARROLIO_BRAND(9),
        GARROLIO_CATEGORY(10),
        GARROLIO_SEE_MORE(11),
        GARROLIO_HOME_INTRO(12),
        GARROLIO_HOME_BRAND(13),
        GARROLIO_HOME_CATEGORY(14),
        GARROLIO_PRODUCT_VARIANT(15),
        GARROLIO_CART_ADDRESS(16),
        GARROLIO_CART_PRODUCT_LIST(17),
        GARROLIO_CART_PRODUCT(18),
        GARROLIO_ORDER_LIST_PRODUCT(19),
        GARROLIO_ORDER(20),
        /**
         * The id jumps from 20 to 22 here, and no entry uses 21.
         */
        GARROLIO_ORDER_DETAIL_PRODUCT(22),
        GARROLIO_CART_PAYMENT_DETAIL(23),
        GARROLIO_HOME_CROP(24),
        GARROLIO_CROP(25),

        /**
         * REFERRAL_SUMMARY, REFERRAL_USER and REFERRAL_EMPTY_USER have no branch in create.
         * REFERRAL_BANNER, further down, does.
         */
        REFERRAL_SUMMARY(26),
        REFERRAL_USER(27),
        REFERRAL_EMPTY_USER(28),

        /**
         * Ids skip 29, and this group starts at 30.
         */
        POS_ORDER(30),
        POS_ORDER_DETAIL_PRODUCT(31),

        KHATA_KHASRA(32),
        BANK_ACCOUNT(33),
        ID_PROOF(34),

        CROP_SELECTION_GRID(35),

        //communties/user crops

        USER_CROPS_EXPERT_POST(36),
        USER_CROPS_NEARBY_POST(37),
        USER_CROPS_PRODUCTS(38),
        USER_CROPS_NEARBY_FARMERS(39),

        //weather alert
        WEATHER_ALERT(40),
        USER_POLICIES(41),
        GROUP_INSURANCE_POLICY(42),
        PURCHASED_PRODUCT(43),
        POLICY_BENEFITS(44),
        QR_CODE_ITEM(45),
        POLICY_LIST_HEADER(46),
        SCANNED_PRODUCT_ITEM(47),
        SCAN_PRODUCT_QR_BANNER(48),
        BANK_DOCUMENT_TYPE(49),
        ID_PROOF_TYPE(50),

        SOIL_TEST_BENEFIT_COST(51),
        SOIL_TEST_PROCESS(52),
        SOIL_TEST_NEED_HELP_BANNER(53),
        SOIL_TEST_NPK_STATS(54),
        SOIL_TEST_QA(55),
        SOIL_TEST_QA_ITEM(56),
        SOIL_TEST_SHARE_BANNER(57),
        SOIL_TEST_REPORT(58),
        SOIL_TEST_HOME_REPORT(59),

        MY_FARM(60),
        MY_FARM_FEED(61),
        FARM_TAG_CROP_ITEM(62),
        MEANING_OF_COLOR_VH(63),
        SOIL_TEST_CUSTOMER_SUPPORT(64),
        SOIL_TEST_ADVISORY(65),

        //community/ feedback photos
        DISEASED_CROP_PHOTO_VH(66),
        COMMUNITY_PHOTO_VH(67),

        SELECT_TEXT_VH(68),
        IMAGE_WITH_CROSS_VH(69),

        TREE_AGE_VH(70),
        STATUS_BAR(71),

        //home blog
        BLOG_VH(72),

        // passbook

        PASSBOOK_ORDER_REPAYMENT_VH(73),
        ORDER_PRODUCT_VH(74),
        PAYMENT_MODE_VH(75),

        GARROLIO_HOME_SERVICES(76),
        GARROLIO_SERVICE(77),

        CREDIT_DEHAAT_CENTER(78),

        GARROLIO_PRODUCT_FILTER_MASTER(79),

        GARROLIO_PRODUCT_FILTER(80),

        SELECTED_GARROLIO_PRODUCT_FILTER(81),

        PASSBOOK_REPAYMENT_VH(82),

        WEATHER_SOWING_DATE(83),
        WEATHER_SOWING_DATE_SHORT(84),

        NO_ALERT_WARNING(85),

        TRANSACTION_VH(86),
        DEPOSIT_RECEIPT_VH(87),
        GL_FARMER_DETAIL_LIST(88),
        GL_FARMER_DETAIL_LIST_NO_ORDER(89),

        GARROLIO_HOME_ORDERS(90),
        GARROLIO_HOME_ORDERS_ITEM(91),

        SAVED_ADDRESS(92),
        RECENT_ADDRESS(93),
        POLICY_IN_HYPER_LOCAL(94),
        POLICY_PRODUCTS(95),
        POLICY_STATUS(96),
        GARROLIO_CLAIM(97),
        HOME_ACTION_VIEW(98),
        GARROLIO_HOME_POPULAR_PRODUCTS(99),
        GARROLIO_POPULAR_PRODUCT_ITEM(100),
        REPORT_USER_REASON(101),
        GARROLIO_CART_COUPON(102),
        REFERRAL_BANNER(103),
        UNINSTALL_REASON(104),
        DISEASE_PRODUCT_ITEM(105),
        PRODUCT_VARIANT_BOTTOM_SHEET_ITEM(106),


        //home
        FILTER_ITEM_HOME(107),
        GARROLIO_BRAND_NEW(108),
        PRODUCT_ITEM_HOME(109),
        COUPON_BANNER_HOME(110),
        SIMPLE_BANNER(111),
        /**
         * This last entry holds the highest id, 112. A new kind needs an id that no entry uses,
         * plus a branch in create. Branches compare plain Ints and only the first match runs, so a
         * repeated id would always be served by the earlier branch.
         */
        CUSTOM_FEED_HOME(112);

    }

    /**
     * This is a named companion, so its create can be called as ViewHolderTypes.create or as
     * ViewHolderTypes.ViewHolderFactory.create. It holds no fields, so calls share no state and
     * may be made for any parent.
     */
    companion object ViewHolderFactory {

        // Inflates the binding for the given view type and wraps it in the matching view holder
        fun create(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
            // The star projection lets each branch assign a holder of any model type. lateinit
            // lets the when assign it without a placeholder value, but reading it throws if no
            // branch ran.
            lateinit var viewHolder: BaseViewHolder<*>

            // Branches are checked in order against the raw Int, and only the first match runs.
            // Some Ints match no branch, such as 21, 29, a negative number, or the id of
            // MANDI_DATE_ITEM, MANDI_DETAIL_ITEM, REFERRAL_SUMMARY, REFERRAL_USER or
            // REFERRAL_EMPTY_USER. Any of these leaves viewHolder unassigned, and the read at
            // setContext then throws UninitializedPropertyAccessException.
            when (viewType) {

                // CROP_VH and DISEASE_VH inflate the same CropDiseaseBinding. The two kinds differ
                // only in which holder binds data into it: CropItemViewHolder here, or
                // DiseaseItemViewHolder in the next branch.
                ViewType.CROP_VH.id -> {
                    // Passing parent with attachToRoot false lets the parent turn the root's
                    // layout_width and layout_height attributes into layout params. The view stays
                    // detached, so the list can attach it itself. Most branches below inflate this
                    // way.
                    val binding = CropDiseaseBinding.inflate(inflater, parent, false)
                    viewHolder = CropItemViewHolder(binding)
                }

                ViewType.DISEASE_VH.id -> {
                    val binding = CropDiseaseBinding.inflate(inflater, parent, false)
                    viewHolder = DiseaseItemViewHolder(binding)
                }

                // CropsWithHeaderBinding backs both this id and DISEASES_WITH_HEADER_VH, which
                // wraps it in DiseaseWithHeaderViewHolder instead. Edits to that layout therefore
                // reach both kinds.
                ViewType.CROPS_WITH_HEADER_VH.id -> {
                    val binding = CropsWithHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = CropsWithHeaderViewHolder(binding)
                }

                ViewType.DISEASES_WITH_HEADER_VH.id -> {
                    val binding = CropsWithHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = DiseaseWithHeaderViewHolder(binding)
                }


                // TemplateDiseaseImageDetailBinding is also inflated for COMMUNITY_PHOTO_VH, where
                // it is wrapped in CommunityPhotoVH, so changes to that layout affect both kinds.
                ViewType.DISEASE_IMAGE_VH.id -> {
                    val binding = TemplateDiseaseImageDetailBinding.inflate(inflater, parent, false)
                    viewHolder = DiseaseDetailsViewHolder(binding)
                }

                ViewType.FILTER_ITEM.id -> {
                    // The binding is inflated with no parent, so the root's layout_* attributes
                    // are not turned into layout params. Sizing is left to whichever container
                    // adds the view. GARROLIO_PRODUCT_VARIANT and GARROLIO_ORDER_DETAIL_PRODUCT
                    // inflate the same way.
                    val binding = TemplateFilterTagsBinding.inflate(inflater)
                    // This FilterItemViewHolder is the app.filter class. FILTER_ITEM_HOME uses a
                    // different holder, garrolio's FilterItemVH, over GarrolioFilterBinding.
                    viewHolder = FilterItemViewHolder(binding)
                }

                ViewType.GARROLIO_PRODUCT_ITEM.id -> {
                    val binding = GarrolioProductListBinding.inflate(inflater, parent, false)
                    // GarrolioProductViewHolder is the import alias for the garrolio package's
                    // ProductViewHolder. The unaliased ProductViewHolder in this file is the
                    // app.home one, used for USER_CROPS_PRODUCTS.
                    viewHolder = GarrolioProductViewHolder(binding)
                }
                // GarrolioFilterBinding backs five types: GARROLIO_BRAND, GARROLIO_CATEGORY,
                // GARROLIO_BRAND_NEW, GARROLIO_CROP and FILTER_ITEM_HOME. Each gets its own
                // holder class and, being a separate view type, its own recycle pool.
                ViewType.GARROLIO_BRAND.id -> {
                    val binding = GarrolioFilterBinding.inflate(inflater, parent, false)
                    viewHolder = BrandViewHolder(binding)
                }
                ViewType.GARROLIO_CATEGORY.id -> {
                    val binding = GarrolioFilterBinding.inflate(inflater, parent, false)
                    viewHolder = CategoryViewHolder(binding)
                }
                ViewType.GARROLIO_BRAND_NEW.id -> {
                    val binding = GarrolioFilterBinding.inflate(inflater, parent, false)
                    viewHolder = BrandViewHolder2(binding)
                }
                ViewType.GARROLIO_SEE_MORE.id -> {
                    val binding = SeeMoreBinding.inflate(inflater, parent, false)
                    viewHolder = TypeViewHolder(binding)
                }
                ViewType.GARROLIO_HOME_INTRO.id -> {
                    val binding = GarrolioHomeIntroBinding.inflate(inflater, parent, false)
                    viewHolder = GarroLioHomeVH(binding)
                }


                // Six section ids share one branch, one layout and one holder class.
                // HomeSectionViewHolder is built from the binding alone and is never told which of
                // the six ids produced it. Any difference between these sections therefore has to
                // come from the data bound to it later. GARROLIO_HOME_ORDERS_ITEM and
                // GARROLIO_POPULAR_PRODUCT_ITEM are not part of this group and get their own
                // branches.
                ViewType.GARROLIO_HOME_BRAND.id,
                ViewType.GARROLIO_HOME_CATEGORY.id,
                ViewType.GARROLIO_HOME_CROP.id,
                ViewType.GARROLIO_HOME_SERVICES.id,
                ViewType.GARROLIO_HOME_ORDERS.id,
                ViewType.GARROLIO_HOME_POPULAR_PRODUCTS.id-> {
                    val binding = GarrolioHomeWithHeaderBinding.inflate(inflater, parent, false)
                    viewHolder = HomeSectionViewHolder(binding)
                }

                ViewType.GARROLIO_PRODUCT_VARIANT.id -> {
                    // ProductVariantViewHolder aliases garrolio's VariantViewHolder. The unaliased
                    // VariantViewHolder is the app.ui class used for
                    // PRODUCT_VARIANT_BOTTOM_SHEET_ITEM. Like FILTER_ITEM, this layout is inflated
                    // without a parent.
                    val binding = ProductVariantsBinding.inflate(inflater)
                    viewHolder = ProductVariantViewHolder(binding)
                }
                ViewType.GARROLIO_CART_ADDRESS.id -> {
                    val binding = GarrolioCartAddressBinding.inflate(inflater, parent, false)
                    viewHolder = AddressCardViewHolder(binding)
                }

                ViewType.GARROLIO_CART_PRODUCT_LIST.id -> {
                    val binding = RecyclerviewLayoutBinding.inflate(inflater, parent, false)
                    viewHolder = CartListViewHolder(binding)
                }


                ViewType.GARROLIO_CART_PRODUCT.id -> {
                    val binding = TemplateGarrolioCartProductBinding.inflate(inflater, parent, false)
                    viewHolder = CartProductViewHolder(binding)
                }


                ViewType.GARROLIO_ORDER_LIST_PRODUCT.id -> {
                    val binding = OrderListProductBinding.inflate(inflater, parent, false)
                    viewHolder = OrderQuantityViewHolder(binding)
                }

                ViewType.GARROLIO_ORDER.id -> {
                    val binding = OrderCardBinding.inflate(inflater, parent, false)
                    viewHolder = OrderViewHolder(binding)
                }

                ViewType.GARROLIO_ORDER_DETAIL_PRODUCT.id -> {
                    // This branch inflates with no parent, unlike POS_ORDER_DETAIL_PRODUCT, which
                    // inflates the same OrderProductBinding against parent. The holder here is the
                    // garrolio package's OrderProductViewHolder. The order and passbook classes of
                    // that name are imported as POSOrderProductViewHolder and
                    // PassbookProductViewHolder.
                    val binding = OrderProductBinding.inflate(inflater)
                    viewHolder = OrderProductViewHolder(binding)
                }

                ViewType.GARROLIO_CART_PAYMENT_DETAIL.id -> {
                    val binding = PaymentBinding.inflate(inflater, parent, false)
                    viewHolder = PaymentViewHolder(binding)
                }

                ViewType.GARROLIO_CROP.id -> {
                    val binding = GarrolioFilterBinding.inflate(inflater, parent, false)
                    viewHolder = CropVH(binding)
                }

                ViewType.POS_ORDER.id -> {
                    val binding = PosOrderBinding.inflate(inflater, parent, false)
                    viewHolder = POSOrderViewHolder(binding)
                }

                ViewType.POS_ORDER_DETAIL_PRODUCT.id -> {
                    // Same layout as GARROLIO_ORDER_DETAIL_PRODUCT, but inflated against parent,
                    // so here the root's XML layout params do apply.
                    val binding = OrderProductBinding.inflate(inflater, parent, false)
                    // POSOrderProductViewHolder aliases order.OrderProductViewHolder. It is a
                    // different class from the garrolio holder that shares this layout with
                    // GARROLIO_ORDER_DETAIL_PRODUCT.
                    viewHolder = POSOrderProductViewHolder(binding)
                }


                ViewType.KHATA_KHASRA.id -> {
                    val binding = KhataKhasraBinding.inflate(inflater, parent, false)
                    viewHolder = KhasraKhataViewHolder(binding)
                }

                ViewType.BANK_ACCOUNT.id -> {
                    val binding = KycBankAccountItemBinding.inflate(inflater, parent, false)
                    viewHolder = BankAccountViewHolder(binding)
                }

                ViewType.BANK_DOCUMENT_TYPE.id -> {
                    // BANK_DOCUMENT_TYPE and ID_PROOF_TYPE each have a layout and holder separate
                    // from BANK_ACCOUNT and ID_PROOF. All four holders come from
                    // app.torvolin.adapters.
                    val binding = BankDocumentTypeItemBinding.inflate(inflater, parent, false)
                    viewHolder = DocumentTypeViewHolder(binding)
                }


                ViewType.ID_PROOF.id -> {
                    val binding = KycIdProofListItemBinding.inflate(inflater, parent, false)
                    viewHolder = IdentityProofViewHolder(binding)
                }

                ViewType.ID_PROOF_TYPE.id -> {
                    val binding = IdProofTypeItemBinding.inflate(inflater, parent, false)
                    viewHolder = IdNumberViewHolder(binding)
                }

                ViewType.CROP_SELECTION_GRID.id -> {
                    val binding = CropSelectionGridBinding.inflate(inflater, parent, false)
                    viewHolder = CropGridViewHolder(binding)
                }


                ViewType.USER_CROPS_EXPERT_POST.id -> {
                    // The expert-post kind inflates BlogPostBinding2, while BLOG_VH further down
                    // inflates CommunityPostViewholderBinding. Binding names do not follow id
                    // names, so find every id that uses a layout in this table before editing it.
                    val binding = BlogPostBinding2.inflate(inflater, parent, false)
                    viewHolder = ExpertPostViewHolder(binding)
                }

                ViewType.USER_CROPS_NEARBY_POST.id -> {
                    val binding = UserCropPostBinding.inflate(inflater, parent, false)
                    viewHolder = CommunityPostViewHolder(binding)
                }

                ViewType.USER_CROPS_PRODUCTS.id -> {
                    val binding = UserCropRelatedProductBinding.inflate(inflater, parent, false)
                    // This is the unaliased ProductViewHolder from app.home.viewholder, not the
                    // garrolio one imported as GarrolioProductViewHolder.
                    viewHolder = ProductViewHolder(binding)
                }

                ViewType.USER_CROPS_NEARBY_FARMERS.id -> {
                    val binding = NearbyFarmerBinding.inflate(inflater, parent, false)
                    viewHolder = NearbyFarmerViewHolder(binding)
                }


                ViewType.WEATHER_ALERT.id -> {
                    val binding = TemplateWeatherAlertsBinding.inflate(inflater, parent, false)
                    viewHolder = WeatherAlertsViewHolder(binding)
                }

                ViewType.USER_POLICIES.id -> {
                    val binding = UserPolicyBinding.inflate(inflater, parent, false)
                    viewHolder = UserPolicyViewHolder(binding)
                }


                ViewType.GROUP_INSURANCE_POLICY.id -> {
                    val binding = TemplateAvailablePolicyBinding.inflate(inflater, parent, false)
                    viewHolder = PolicyInfoVH(binding)
                }
                ViewType.POLICY_BENEFITS.id -> {
                    val binding = PolicyBenefitBinding.inflate(inflater, parent, false)
                    viewHolder = BenefitsVH(binding)
                }

                ViewType.PURCHASED_PRODUCT.id -> {
                    val binding = PurchasedProductBinding.inflate(inflater, parent, false)
                    viewHolder = PurchasedProductVH(binding)
                }

                ViewType.QR_CODE_ITEM.id -> {
                    val binding = QrCodeItemBinding.inflate(inflater, parent, false)
                    viewHolder = QrCodeViewHolder(binding)
                }

                ViewType.POLICY_LIST_HEADER.id -> {
                    val binding = ScannedTitleBinding.inflate(inflater, parent, false)
                    // StringItemViewHolder from app.selbenia is a different class from
                    // StringViewHolder from app.ui, which TREE_AGE_VH uses.
                    viewHolder = StringItemViewHolder(binding)
                }

                ViewType.SCANNED_PRODUCT_ITEM.id -> {
                    val binding = ScannedProductBinding.inflate(inflater, parent, false)
                    viewHolder = ScannedProductVH(binding)
                }

                ViewType.SCAN_PRODUCT_QR_BANNER.id -> {
                    val binding = ScanQrCodeBinding.inflate(inflater, parent, false)
                    viewHolder = ScanPromptVH(binding)
                }

                // The soil-test ids from here to SOIL_TEST_ADVISORY build holders from
                // bratero.holder whose names do not follow the id names. This one pairs
                // SoilTestCostBenefitsBinding with EmptyFeedViewHolder, and SOIL_TEST_PROCESS
                // pairs SoilTestProcessBinding with NearbyViewHolder.
                ViewType.SOIL_TEST_BENEFIT_COST.id -> {
                    val binding = SoilTestCostBenefitsBinding.inflate(inflater, parent, false)
                    viewHolder = EmptyFeedViewHolder(binding)
                }

                ViewType.SOIL_TEST_NEED_HELP_BANNER.id -> {
                    val binding = SoilTestHelpBannerBinding.inflate(inflater, parent, false)
                    // HomeActionViewHolder here is the bratero.holder class. The app.viewholder
                    // class of the same name is imported as HomeActionItemViewHolder and serves
                    // HOME_ACTION_VIEW.
                    viewHolder = HomeActionViewHolder(binding)
                }

                ViewType.SOIL_TEST_NPK_STATS.id -> {
                    val binding = TemplateNpkStatsBinding.inflate(inflater, parent, false)
                    viewHolder = ImageStatsViewHolder(binding)
                }

                ViewType.SOIL_TEST_QA.id -> {
                    val binding = SoilTestQaBinding.inflate(inflater, parent, false)
                    // SOIL_TEST_QA and SOIL_TEST_QA_ITEM are separate ids with separate layouts.
                    // This one is QAListViewHolder over SoilTestQaBinding; the item id is
                    // SoilTestQAViewHolder over SoilTestQaItemBinding.
                    viewHolder = QAListViewHolder(binding)
                }

                ViewType.SOIL_TEST_QA_ITEM.id -> {
                    val binding = SoilTestQaItemBinding.inflate(inflater, parent, false)
                    viewHolder = SoilTestQAViewHolder(binding)
                }

                // Branch order does not follow id order: SOIL_TEST_PROCESS (52) comes after
                // SOIL_TEST_QA_ITEM (56). The order only matters where two branches list the same
                // id.
                ViewType.SOIL_TEST_PROCESS.id -> {
                    val binding = SoilTestProcessBinding.inflate(inflater, parent, false)
                    viewHolder = NearbyViewHolder(binding)
                }

                ViewType.SOIL_TEST_REPORT.id -> {
                    val binding = SoilTestReportBinding.inflate(inflater, parent, false)
                    viewHolder = ObservationViewHolder(binding)
                }

                ViewType.SOIL_TEST_HOME_REPORT.id -> {
                    val binding = SoilTestReportHeaderButtonBinding.inflate(inflater, parent, false)
                    viewHolder = ObservationCardViewHolder(binding)
                }


                ViewType.SOIL_TEST_SHARE_BANNER.id -> {
                    val binding = SoilTestShareBannerBinding.inflate(inflater, parent, false)
                    viewHolder = HomeLinkViewHolder(binding)
                }


                ViewType.MY_FARM.id -> {
                    val binding = FarmListBinding.inflate(inflater, parent, false)
                    // FarmViewHolder here is the app.farm class. The app.home class with the same
                    // name is imported as FarmFeedViewHolder and is used for MY_FARM_FEED.
                    viewHolder = FarmViewHolder(binding)
                }

                ViewType.MY_FARM_FEED.id -> {
                    val binding = FarmFeedBinding.inflate(inflater, parent, false)
                    // FarmFeedViewHolder is the alias for app.home.viewholder.FarmViewHolder.
                    viewHolder = FarmFeedViewHolder(binding)
                }

                ViewType.FARM_TAG_CROP_ITEM.id -> {
                    val binding = TemplateSelectedFarmTagCropBinding.inflate(inflater, parent, false)
                    // CropViewHolder is the app.farm class. CROP_VH uses CropItemViewHolder and
                    // GARROLIO_CROP uses CropVH, each over its own layout, so the three crop kinds
                    // share neither layout nor holder.
                    viewHolder = CropViewHolder(binding)
                }

                ViewType.MEANING_OF_COLOR_VH.id -> {
                    val binding = MeaningOfColorBinding.inflate(inflater, parent, false)
                    viewHolder = MeaningOfColorViewHolder(binding)
                }
                ViewType.SOIL_TEST_CUSTOMER_SUPPORT.id -> {
                    val binding = SoilTestContactBinding.inflate(inflater, parent, false)
                    viewHolder = ClickableCardViewHolder(binding)
                }


                ViewType.SOIL_TEST_ADVISORY.id -> {
                    val binding = SoilReportAdvisoryBinding.inflate(inflater, parent, false)
                    viewHolder = SoilTestAdvisoryViewHolder(binding)
                }

                ViewType.DISEASED_CROP_PHOTO_VH.id -> {
                    val binding = ThumbnailPhotoBinding.inflate(inflater, parent, false)
                    // DISEASED_CROP_PHOTO_VH uses DiseaseImageViewHolder over
                    // ThumbnailPhotoBinding. DISEASE_IMAGE_VH above uses DiseaseDetailsViewHolder,
                    // so look up holders through this table rather than by name.
                    viewHolder = DiseaseImageViewHolder(binding)
                }


                ViewType.COMMUNITY_PHOTO_VH.id -> {
                    // This layout is the same TemplateDiseaseImageDetailBinding that
                    // DISEASE_IMAGE_VH inflates, here wrapped in CommunityPhotoVH from the
                    // community feature.
                    val binding = TemplateDiseaseImageDetailBinding.inflate(inflater, parent, false)
                    viewHolder = CommunityPhotoVH(binding)
                }

                ViewType.SELECT_TEXT_VH.id -> {
                    // TextItemBinding backs three kinds: this one, SAVED_ADDRESS with
                    // SavedAddressViewHolder, and RECENT_ADDRESS with PlaceViewHolder. A change to
                    // that layout appears in all three.
                    val binding = TextItemBinding.inflate(inflater, parent, false)
                    viewHolder = SelectTextViewHolder(binding)
                }

                ViewType.IMAGE_WITH_CROSS_VH.id -> {
                    val binding = ImageListItemBinding.inflate(inflater, parent, false)
                    viewHolder = ImageWithCrossViewHolder(binding)
                }
                ViewType.TREE_AGE_VH.id -> {
                    val binding = TreeAgeBinding.inflate(inflater, parent, false)
                    // StringViewHolder is the app.ui class wrapping TreeAgeBinding. It is not the
                    // selbenia StringItemViewHolder used for POLICY_LIST_HEADER.
                    viewHolder = StringViewHolder(binding)
                }

                ViewType.STATUS_BAR.id -> {
                    val binding = StatusBarBinding.inflate(inflater, parent, false)
                    viewHolder = StatusBarViewHolder(binding)
                }

                ViewType.BLOG_VH.id -> {
                    val binding = CommunityPostViewholderBinding.inflate(inflater, parent, false)
                    // BLOG_VH inflates CommunityPostViewholderBinding, while
                    // USER_CROPS_NEARBY_POST, built as CommunityPostViewHolder, inflates
                    // UserCropPostBinding instead.
                    viewHolder = BlogItemVH(binding)
                }

                ViewType.PASSBOOK_ORDER_REPAYMENT_VH.id -> {
                    val binding = OrderRepaymentItemBinding.inflate(inflater, parent, false)
                    // OrderRepaymentItemBinding is shared with PASSBOOK_REPAYMENT_VH. Here it goes
                    // to passbook's TransactionViewHolder, there to RepaymentViewHolder.
                    viewHolder = TransactionViewHolder(binding)
                }

                ViewType.ORDER_PRODUCT_VH.id -> {
                    val binding = ProductItemBinding3.inflate(inflater, parent, false)
                    // PassbookProductViewHolder aliases passbook.OrderProductViewHolder, the third
                    // class named OrderProductViewHolder in this file.
                    viewHolder = PassbookProductViewHolder(binding)
                }
                ViewType.PAYMENT_MODE_VH.id -> {
                    val binding = HorizontalKeyValueBinding.inflate(inflater, parent, false)
                    viewHolder = PaymentDetailViewHolder(binding)
                }

                ViewType.GARROLIO_SERVICE.id -> {
                    val binding = GarrolioServiceBinding.inflate(inflater, parent, false)
                    // GARROLIO_SERVICE is built as FilterViewHolder over GarrolioServiceBinding.
                    // GARROLIO_HOME_SERVICES instead goes through the shared HomeSectionViewHolder
                    // branch.
                    viewHolder = FilterViewHolder(binding)
                }

                ViewType.CREDIT_DEHAAT_CENTER.id -> {
                    // CentreCreditBinding is the import alias for MelvaLioCreditBinding. Its
                    // holder is passbook's ClaimItemViewHolder.
                    val binding = CentreCreditBinding.inflate(inflater, parent, false)
                    viewHolder = ClaimItemViewHolder(binding)
                }

                ViewType.GARROLIO_PRODUCT_FILTER_MASTER.id -> {
                    val binding = MasterViewBinding.inflate(inflater, parent, false)
                    // The three product-filter ids each have their own layout and holder. This one
                    // is FilterCountViewHolder over MasterViewBinding. GARROLIO_PRODUCT_FILTER
                    // uses CheckBoxFilterViewHolder over FilterDetailViewBinding, and
                    // SELECTED_GARROLIO_PRODUCT_FILTER uses DateFilterViewHolder over
                    // SelectedFilterBinding.
                    viewHolder = FilterCountViewHolder(binding)
                }

                ViewType.GARROLIO_PRODUCT_FILTER.id -> {
                    val binding = FilterDetailViewBinding.inflate(inflater, parent, false)
                    viewHolder = CheckBoxFilterViewHolder(binding)
                }

                ViewType.SELECTED_GARROLIO_PRODUCT_FILTER.id -> {
                    val binding = SelectedFilterBinding.inflate(inflater, parent, false)
                    viewHolder = DateFilterViewHolder(binding)
                }

                ViewType.PASSBOOK_REPAYMENT_VH.id -> {
                    val binding = OrderRepaymentItemBinding.inflate(inflater, parent, false)
                    // This is the same OrderRepaymentItemBinding as PASSBOOK_ORDER_REPAYMENT_VH,
                    // so both kinds change together when that layout is edited.
                    viewHolder = RepaymentViewHolder(binding)
                }


                ViewType.WEATHER_SOWING_DATE.id -> {
                    val binding = CropSowingDateBinding.inflate(inflater, parent, false)
                    // The full sowing-date kind uses CropSowingDateViewHolder. The short kind
                    // below uses CropSowingDataViewHolder, whose name differs by one letter, so
                    // check which class is meant when editing.
                    viewHolder = CropSowingDateViewHolder(binding)
                }

                ViewType.WEATHER_SOWING_DATE_SHORT.id -> {
                    val binding = CropSowingDateShortBinding.inflate(inflater, parent, false)
                    viewHolder = CropSowingDataViewHolder(binding)
                }

                ViewType.NO_ALERT_WARNING.id -> {
                    val binding = NoWeatherAlertBinding.inflate(inflater, parent, false)
                    viewHolder = SimpleTextViewHolder(binding)
                }

                ViewType.TRANSACTION_VH.id -> {
                    val binding = TransactionItemBinding.inflate(inflater, parent, false)
                    // TRANSACTION_VH builds passbook's CollectionViewHolder over
                    // TransactionItemBinding. Passbook's TransactionViewHolder is used by
                    // PASSBOOK_ORDER_REPAYMENT_VH instead.
                    viewHolder = CollectionViewHolder(binding)
                }

                ViewType.DEPOSIT_RECEIPT_VH.id -> {
                    val binding = DepositReceiptBinding.inflate(inflater, parent, false)
                    viewHolder = DepositReceiptViewHolder(binding)
                }

                ViewType.GL_FARMER_DETAIL_LIST.id -> {
                    val binding = FarmerDetailBinding.inflate(inflater, parent, false)
                    viewHolder = FarmerDetailViewHolder(binding)
                }
                ViewType.GL_FARMER_DETAIL_LIST_NO_ORDER.id -> {
                    val binding = FarmerInfoBinding.inflate(inflater, parent, false)
                    viewHolder = FarmerInfoNoOrderViewHolder(binding)
                }


                ViewType.GARROLIO_HOME_ORDERS_ITEM.id -> {
                    val binding = GarrolioHomeOrdersBinding.inflate(inflater, parent, false)
                    // The item kind gets its own layout and ActionViewHolder, separate from
                    // GARROLIO_HOME_ORDERS, which is handled in the shared section branch.
                    viewHolder = ActionViewHolder(binding)
                }

                ViewType.SAVED_ADDRESS.id -> {
                    val binding = TextItemBinding.inflate(inflater,parent,false)
                    // This is the same TextItemBinding as SELECT_TEXT_VH and RECENT_ADDRESS,
                    // wrapped here in garrolio's SavedAddressViewHolder.
                    viewHolder = SavedAddressViewHolder(binding)
                }

                ViewType.RECENT_ADDRESS.id -> {
                    val binding = TextItemBinding.inflate(inflater,parent,false)
                    // This is the same TextItemBinding again, wrapped in PlaceViewHolder.
                    viewHolder = PlaceViewHolder(binding)
                }

                ViewType.POLICY_IN_HYPER_LOCAL.id -> {
                    val binding = PolicyInGarrolioBinding.inflate(inflater, parent, false)
                    viewHolder = UserPolicyDetailsVH(binding)
                }

                ViewType.POLICY_PRODUCTS.id -> {
                    val binding = GarroLioPolicyDetailBinding.inflate(inflater, parent, false)
                    viewHolder = PolicyOrderItemVH(binding)
                }

                ViewType.POLICY_STATUS.id -> {
                    val binding = PolicyStatusHeadingBinding.inflate(inflater, parent, false)
                    viewHolder = SectionTitleVH(binding)
                }

                ViewType.GARROLIO_CLAIM.id -> {
                    val binding = TemplateClaimPolicyBinding.inflate(inflater, parent, false)
                    // GARROLIO_CLAIM builds UserPolicyListVH. This is a different class from
                    // USER_POLICIES' UserPolicyViewHolder and POLICY_IN_HYPER_LOCAL's
                    // UserPolicyDetailsVH.
                    viewHolder = UserPolicyListVH(binding)
                }

                ViewType.HOME_ACTION_VIEW.id -> {
                    val binding = HomeActionItemBinding.inflate(inflater, parent, false)
                    // HomeActionItemViewHolder aliases app.viewholder.HomeActionViewHolder,
                    // distinct from the bratero.holder class used for SOIL_TEST_NEED_HELP_BANNER.
                    viewHolder = HomeActionItemViewHolder(binding)
                }

                ViewType.GARROLIO_POPULAR_PRODUCT_ITEM.id->{
                    val binding = PopularProductItemBinding.inflate(inflater,parent,false)
                    // Individual popular products use this dedicated layout and holder, while
                    // GARROLIO_HOME_POPULAR_PRODUCTS goes through the shared section branch.
                    viewHolder = PopularProductsViewHolder(binding)

                }

                ViewType.REPORT_USER_REASON.id->{
                    val binding =ReportPostReasonBinding.inflate(inflater,parent,false)
                    viewHolder = CheckableItemViewHolder(binding)
                }

                ViewType.GARROLIO_CART_COUPON.id->{
                    val binding = CartCouponBinding.inflate(inflater,parent,false)
                    viewHolder = CartActionsViewHolder(binding)
                }

                ViewType.UNINSTALL_REASON.id->{
                    val binding = TemplateCheckboxBinding.inflate(inflater,parent,false)
                    viewHolder = UninstallReasonViewHolder(binding)
                }

                ViewType.REFERRAL_BANNER.id->{
                    val binding = HomeBannerBinding.inflate(inflater,parent,false)
                    // HomeBannerBinding also backs SIMPLE_BANNER, where garrolio's
                    // SimpleBannerViewHolder wraps it. This branch uses app.home's
                    // BannerViewHolder.
                    viewHolder = BannerViewHolder(binding)
                }

                ViewType.DISEASE_PRODUCT_ITEM.id->{
                    val binding = ProductCropDiseaseBinding2.inflate(inflater,parent,false)
                    viewHolder = CropDiseaseProductsVH(binding)
                }

                // PRODUCT_ITEM_HOME shares DISEASE_PRODUCT_ITEM's layout and holder class and
                // differs only in the card size set just below. Its separate id keeps those
                // resized views apart from the other kind wherever holders are pooled by view
                // type.
                ViewType.PRODUCT_ITEM_HOME.id, ViewType.DISEASE_PRODUCT_ITEM.id -> {
                    val binding = ProductCropDiseaseBinding2.inflate(inflater, parent, false)
                    if (viewType == ViewType.PRODUCT_ITEM_HOME.id) {
                        // This overrides whatever size the XML gives the card. Width becomes
                        // WRAP_CONTENT (-2), so the card measures to its content. Height becomes
                        // MATCH_PARENT (-1), so it fills its parent. The params object is edited
                        // in place before the view is first measured, so the first layout already
                        // uses these sizes.
                        binding.cardView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        binding.cardView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    viewHolder = CropDiseaseProductsVH(binding)
                }

                ViewType.FILTER_ITEM_HOME.id->{
                    val binding = GarrolioFilterBinding.inflate(inflater,parent,false)
                    // This is garrolio's FilterItemVH over GarrolioFilterBinding, not the
                    // app.filter FilterItemViewHolder that FILTER_ITEM uses.
                    viewHolder = FilterItemVH(binding)
                }

                ViewType.CUSTOM_FEED_HOME.id->{
                    val binding = CustomFeedBinding.inflate(inflater,parent,false)
                    viewHolder = CustomFeedVH(binding)
                }

                ViewType.PRODUCT_VARIANT_BOTTOM_SHEET_ITEM.id->{
                    val binding = ProductVariantItemBinding.inflate(inflater,parent,false)
                    // This VariantViewHolder is the app.ui class. Garrolio's class of the same
                    // name is imported as ProductVariantViewHolder for GARROLIO_PRODUCT_VARIANT.
                    viewHolder= VariantViewHolder(binding)
                }

                ViewType.COUPON_BANNER_HOME.id->{
                    val binding = BannerCouponBinding.inflate(inflater,parent,false)
                    viewHolder= CouponBannerVH(binding)
                }

                ViewType.SIMPLE_BANNER.id->{
                    val binding = HomeBannerBinding.inflate(inflater,parent,false)
                    // This reuses HomeBannerBinding from REFERRAL_BANNER with a different holder
                    // class, SimpleBannerViewHolder.
                    viewHolder= SimpleBannerViewHolder(binding)
                }


            }
            // This runs once for every holder that a branch produced, at creation time, so each
            // holder gets the Context of the parent it was inflated against. It is also the first
            // read of viewHolder, which is where an unmatched viewType fails.
            viewHolder.setContext(parent.context)
            // Type arguments are erased at runtime, so this cast never throws. The caller receives
            // a holder typed to accept Any and must pass each holder the kind of item its class
            // was written for.
            @Suppress("UNCHECKED_CAST")
            return viewHolder as BaseViewHolder<Any>
        }
    }
}
