/*
 * Holds TextView extensions that show insurance notes and status badges. setStatusBadge is the
 * shared step: it upper-cases the label and passes the colours to StatusBadge. resolveClaimStatus
 * chooses a claim badge from the policy end date, the latest claim and the KYC flag. It returns
 * the matching description text and background colour so the caller can style a separate panel.
 * applyDocumentStatus maps a document status string to a badge.
 */
package insurancestatus

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop_insurance.data.UserPolicy
import app.pellavio.com.farmer.utilities.DateUtils
import badges.StatusBadge
import extensions.show

/**
 * Joins the notes into one newline-separated text. A newline is added only once the text built so
 * far is non-blank. So ["", "b"] gives "b", and ["a", "", "b"] gives "a\n\nb".
 */
fun TextView.setAgentNotes(agentNotes: ArrayList<String>) {
    // An empty list returns at once, so any earlier text on the view stays.
    if (agentNotes.isEmpty()) return
    var notes = ""
    for (note in agentNotes) {
        notes += if (notes.isNotBlank()) "\n$note" else note
    }
    text = notes
}

/**
 * The parameter order is text colour, then background colour, but applyStyle receives them the
 * other way round.
 */
fun AppCompatTextView.setStatusBadge(context: Context, status: String, @ColorRes textColor: Int, @ColorRes backgroundColor: Int) {
    text = status.uppercase()
    StatusBadge.applyStyle(this, context, backgroundColor, textColor)
}

/**
 * Calls show() before any branch, then returns a Pair of the description text and its background
 * colour resource, or null. The order of the when branches matters: a past policy end date wins
 * over any claim state.
 */
fun AppCompatTextView.resolveClaimStatus(
    context: Context,
    userPolicy: UserPolicy,
    isKycApproved: Boolean
) = show().run {
    // Only the first policy order detail supplies the end date.
    val endAt = userPolicy.policyOrderDetails?.getOrNull(0)?.groupInsuranceProduct?.policyEndAt
    val isBeforeNow = DateUtils.isBeforeNow(
        endAt,
        "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )
    val claims = userPolicy.metaData.claimDetails

    when {
        isBeforeNow -> {
            setStatusBadge(
                context,
                context.getString(R.string.to_be_evaluated),
                R.color.white,
                R.color.tertiary_french_blue_120
            )
            // When KYC is not approved, the KYC reminder is appended after a single space. The
            // same rule is used in the next three branches.
            val claimEvaluationText = context.getString(R.string.to_be_evaluated_desc).run {
                if (isKycApproved) {
                    this
                } else {
                    this + " " + context.getString(R.string.get_next_claim_complete_kyc)
                }
            }
            Pair(claimEvaluationText, R.color.tertiary_french_blue_10)
        }

        // This branch must come before every claims.last() call, because last() throws
        // NoSuchElementException on an empty list.
        claims.isEmpty() -> {
            setStatusBadge(
                context,
                context.getString(R.string.under_evaluation),
                R.color.white,
                R.color.tertiary_verdigris_110
            )
            val claimEvaluationText = context.getString(R.string.under_evaluation_desc).run {
                if (isKycApproved) {
                    this
                } else {
                    this + " " + context.getString(R.string.get_next_claim_complete_kyc)
                }
            }
            Pair(claimEvaluationText, R.color.tertiary_verdigris_10)
        }

        // Eligibility is matched by exact, case-sensitive strings against the latest claim only.
        // Any other value falls through to null.
        claims.last().claimEligibility == "expired" -> {
            setStatusBadge(
                context,
                context.getString(R.string.claim_expired),
                R.color.neutral_70,
                R.color.neutral_20
            )
            val claimEvaluationText = context.getString(R.string.claim_expired_desc).run {
                if (isKycApproved) {
                    this
                } else {
                    this + " " + context.getString(R.string.get_next_claim_complete_kyc)
                }
            }
            Pair(claimEvaluationText, R.color.neutral_10)
        }

        claims.last().claimEligibility == "not eligible" -> {
            setStatusBadge(
                context,
                context.getString(R.string.not_eligible),
                R.color.white,
                R.color.neutral_60
            )
            val claimEvaluationText = context.getString(R.string.not_eligible_desc).run {
                if (isKycApproved) {
                    this
                } else {
                    this + " " + context.getString(R.string.get_next_claim_complete_kyc)
                }
            }
            Pair(claimEvaluationText, R.color.neutral_20)
        }

        // An eligible claim without KYC approval gets the plain description, with no KYC suffix.
        claims.last().claimEligibility == "eligible" && !isKycApproved -> {
            setStatusBadge(
                context,
                context.getString(R.string.claim_available),
                R.color.white,
                R.color.secondary2_110
            )
            Pair(
                context.getString(R.string.claim_available_desc),
                R.color.secondary2_10
            )
        }

        claims.last().claimEligibility == "eligible" && isKycApproved -> {
            // A non-null processed amount means the claim was paid out. Otherwise it is shown as
            // still in process.
            if (claims.last().claimAmountProcessed != null) {
                setStatusBadge(
                    context,
                    context.getString(R.string.claim_received),
                    R.color.white,
                    R.color.success_100
                )
                Pair(context.getString(R.string.claim_received_desc), R.color.success_10)
            } else {
                setStatusBadge(
                    context,
                    context.getString(R.string.claim_in_process),
                    R.color.white,
                    R.color.tertiary_yellow_100
                )
                Pair(context.getString(R.string.claim_in_process_desc), R.color.secondary1_10)
            }
        }

        else -> null
    }
}

/**
 * Calls show(), then styles the badge for four exact status strings. Any other status leaves the
 * view's previous text and style unchanged.
 */
fun AppCompatTextView.applyDocumentStatus(context: Context, status: String) = show().run {
    when (status) {
        "PENDING" -> {
            setStatusBadge(
                context,
                context.getString(R.string.pending),
                R.color.neutral_100,
                R.color.tertiary_yellow_100
            )
        }

        "DOCUMENT_SUBMITTED" -> {
            setStatusBadge(
                context,
                context.getString(R.string.document_submitted),
                R.color.neutral_100,
                R.color.tertiary_olive_20
            )
        }

        "REJECTED" -> {
            setStatusBadge(
                context,
                context.getString(R.string.rejected),
                R.color.white,
                R.color.error_100
            )
        }

        "APPROVED" -> {
            setStatusBadge(
                context,
                context.getString(R.string.verified),
                R.color.white,
                R.color.success_110
            )
        }

        else -> Unit
    }
}
