/*
 * Holds the status of a farmer's four forms (demographic, financial, land application and credit),
 * each as a FormInfo mapped from snake_case JSON keys through Gson.
 */
package app.pellavio.com.farmer.features.passbook.data

import com.google.gson.annotations.SerializedName

data class FormStatus(
    @SerializedName("farmer_id")
    private val farmerId: Int,
    @SerializedName("demographic_details")
    val demographicDetails: FormInfo,
    @SerializedName("financial_details")
    val financialDetails: FormInfo,
    @SerializedName("land_application_details")
    val landApplicationDetails: FormInfo,
    @SerializedName("credit_details")
    val creditDetails: FormInfo,
)
