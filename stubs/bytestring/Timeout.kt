// Stand-in for okio's Timeout as the code names it (bytestring.Timeout): what a Sink reports from
// timeout(); this one sets no limit.
package bytestring

open class Timeout
