/*
 * Outcome codes stored in WebIQResult.resultType; five of them match that class's string constants
 * letter for letter.
 */
package app.anchor.model;

public enum ResultCode {

    success,

    paymentRequired,

    alreadyRoster,

    pendingRoster,

    invalidResponse,

    subscriptionExpired,

    unMatched,

    unknownType,
}
