// Stand-in for Play services' CredentialsOptions (play-services-auth).
package com.google.android.gms.auth.api.credentials

class CredentialsOptions private constructor(val forceEnableSaveDialog: Boolean) {
    class Builder {
        private var force = false
        fun forceEnableSaveDialog(): Builder = apply { force = true }
        fun build() = CredentialsOptions(force)
    }
}
