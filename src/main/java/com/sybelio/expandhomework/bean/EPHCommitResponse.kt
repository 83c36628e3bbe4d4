package com.sybelio.expandhomework.bean

/**
 * The answer to a question or answer submission: result is "success" when it was taken; badWord
 * names a word the server refused. success and errorMessage are what the page is told.
 */
class EPHCommitResponse {
    var result: String? = null
    var message: String? = null
    var badWord: String? = null
    var success: Boolean = true
    var errorMessage: String? = null
}
