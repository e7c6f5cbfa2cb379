// Stand-in for the push SDK's device registration (`model.Registration`; the push service needs
// its servers): the push token this device was registered with, empty before registration.
package model

class Registration(private val registrationId: String) {

    fun getToken(): String = registrationId

    fun isValid(): Boolean = registrationId.isNotBlank()
}
