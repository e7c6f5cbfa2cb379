package app.pellavio.com.farmer.features.referral.data

import qp.c_2

/**
 * lINK is a plain String, and nothing here checks its form.
 */
data class VIDEO(
    @field:c_2("LINK")
    val lINK: String,
    @field:c_2("TITLE")
    val tITLE: TITLE
)
