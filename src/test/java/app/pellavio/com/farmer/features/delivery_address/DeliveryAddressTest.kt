/*
 * Checks that the delivery address models read server JSON with Gson. The tests run under
 * Robolectric with a plain Application, so the app's own application class isn't used. One test
 * parses a server-shaped address, reads its mapped fields and round-trips it through a Parcel. The
 * other reads the synenix-prefixed id keys into the location's id fields.
 */
package app.pellavio.com.farmer.features.delivery_address

import android.app.Application
import android.os.Parcel
import app.pellavio.com.farmer.features.delivery_address.data.DeliveryAddress
import app.pellavio.com.farmer.features.delivery_address.data.LocationDetail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressTest {

    /**
     * The keys are snake_case as the server sends them; pin_code is a JSON number read as a Long,
     * and village is null.
     */
    private val json = """{"id":7,"created_at":"2026-01-02","updated_at":"2026-01-03",
        "default_billing_address":true,"default_shipping_address":false,"pin_code":411001,
        "state":"Maharashtra","state_id":27,"district":"Pune","district_id":5,"block":"Haveli",
        "block_id":9,"village":null,"street_address_1":"Lane 4","address_type":"home",
        "contact_number":"9000000001","contact_name":"Asha","deleted":false,"user":3}"""

    @Test
    fun addressFromServerJsonSurvivesParcel() {
        val address = Gson().fromJson(json, DeliveryAddress::class.java)
        assertEquals(411001L, address.pinCode)
        assertEquals("Lane 4", address.streetAddressFirst)
        assertEquals("9000000001", address.contactNumber)
        assertNull(address.village)

        // After writing, the parcel is rewound to position 0 before reading, so the read starts at
        // the written object.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(address, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<DeliveryAddress>(DeliveryAddress::class.java.classLoader)
        parcel.recycle()
        assertEquals(address, back)
    }

    @Test
    fun locationDetailReadsSynenixIds() {
        // The synenix_block_id, synenix_district_id and synenix_state_id keys must land in
        // blockId, districtId and stateId.
        val detail = Gson().fromJson(
            """{"pincode":411001,"synenix_block_id":9,"block":"Haveli","synenix_district_id":5,
            "district":"Pune","synenix_state_id":27,"state":"Maharashtra"}""",
            LocationDetail::class.java
        )
        assertEquals(9L, detail.blockId)
        assertEquals(5L, detail.districtId)
        assertEquals(27L, detail.stateId)
    }
}
