package app.pellavio.com.farmer.features.crop_insurance.data

/**
 * The server's answer to an insurance enrolment (postEnrollInsurance). Its callers pass it on
 * whole and read no field of it.
 */
class Detail
