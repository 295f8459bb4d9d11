/*
 * Immutable barcode record with an id that defaults to 0 and a timestamp taken at construction;
 * only checkDelete can change.
 */
package com.torvozo.bloodpressurepro.model.barcode

import androidx.annotation.Keep
import hd.a_2
import schema.BarcodeSchema

@Keep
data class Barcode(
    val id: Long = 0,
    val text: String,
    val formattedText: String,
    val format: a_2,
    val schema: BarcodeSchema,
    val date: Long = System.currentTimeMillis(),
    val country: String? = null,
    val name: String? = null,
    var checkDelete :Boolean = false
)
