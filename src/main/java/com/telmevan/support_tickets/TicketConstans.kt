/*
 * Holds the three upload-status strings that reply rows move between.
 */
package com.telmevan.support_tickets

class TicketConstans {


    val PREPARE_UPLOADING = "prepareUploading"
    val UPLOADING = "uploading"
    val UPLOADING_FAIL = "uploading_failed"

}
