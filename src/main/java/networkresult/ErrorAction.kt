/*
 * Follow-up action carried by an ApiError; NoAction is its one subtype.
 */
package networkresult

sealed class ErrorAction(){
    class NoAction() : ErrorAction()
}
