package insurance

import app.farmer.viewholders.ViewHolderTypes
import app.pellavio.com.farmer.features.crop_insurance.data.PolicyListItem
import app.pellavio.com.farmer.features.crop_insurance.data.ScannedProduct
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import javax.inject.Inject

/**
 * Builds the rows of the insurance lists: a title row, then one row per policy or product.
 */
class CropInsuranceCallbacks @Inject constructor() {

    /** The farmer's own policies under [title]. */
    fun buildPolicyListItems(policies: List<UserPolicy>, title: String): ArrayList<PolicyListItem> =
        withTitle(title, policies.map { PolicyListItem(ViewHolderTypes.ViewType.USER_POLICIES, it) })

    /** The group insurance policies offered with one scanned product, under [title]. */
    fun buildPolicyList(product: ScannedProduct, title: String): ArrayList<PolicyListItem> =
        withTitle(
            title,
            product.groupInsuranceProduct.map {
                PolicyListItem(ViewHolderTypes.ViewType.GROUP_INSURANCE_POLICY, it)
            }
        )

    /** The products the farmer scanned, under [title]. */
    fun buildPolicyItems(products: List<ScannedProduct>, title: String): ArrayList<PolicyListItem> =
        withTitle(
            title,
            products.map { PolicyListItem(ViewHolderTypes.ViewType.SCANNED_PRODUCT_ITEM, it) }
        )

    private fun withTitle(title: String, rows: List<PolicyListItem>) =
        arrayListOf(PolicyListItem(ViewHolderTypes.ViewType.POLICY_LIST_HEADER, title)).apply {
            addAll(rows)
        }
}
