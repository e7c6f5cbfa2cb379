// Stand-in for Play services' HintRequest (play-services-auth).
package com.google.android.gms.auth.api.credentials

class HintRequest private constructor(val phoneNumberIdentifierSupported: Boolean) {
    class Builder {
        private var phone = false
        fun setPhoneNumberIdentifierSupported(supported: Boolean): Builder = apply { phone = supported }
        fun build() = HintRequest(phone)
    }
}
