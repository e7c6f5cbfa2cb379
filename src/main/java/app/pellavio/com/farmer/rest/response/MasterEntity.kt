/*
 * Wraps a result of type T with a count and next and previous strings.
 */
package app.pellavio.com.farmer.rest.response

class MasterEntity<T> {
    var count = 0
    var next: String? = null
    var previous: String? = null
    var results: T? = null
}
