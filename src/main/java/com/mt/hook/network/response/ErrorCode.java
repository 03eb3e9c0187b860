package com.mt.hook.network.response;

/**
 * The status of an API answer, sent by the server under its name ("S_OK", "F_NOT_FOUND", ...).
 */
public enum ErrorCode {
    /**
     * Names are matched against the server's status text, so renaming a constant breaks parsing.
     */
    S_OK,
    /** Any refusal without a more specific code: a wrong password, a missing field, no session. */
    F_FAIL,
    F_BALANCE,
    F_BLACK,
    F_NOT_FOUND,
    /** Set on the client when the server could not be reached. */
    F_NET_ERROR
}
