/*
 * Maps a custom asset's upper-case JSON keys to fields through Gson. Only NAME is non-null; the
 * amount, rates and maturity start date default to null.
 */
package com.talmelor.android.domain.model.customasset

import com.google.gson.annotations.SerializedName

data class CustomAssetProperty(
    @SerializedName("NAME") val name: String,
    @SerializedName("AMOUNT") val amount: Double? = null,
    @SerializedName("ANNUAL_GROSS_INTEREST_RATE") val annualGrossInterestRate: Double? = null,
    @SerializedName("TAX_WITHOLDING_RATE") val taxWithHoldingRate: Double? = null,
    @SerializedName("MATURITY_START_DATE") val maturityStartDate: String? = null
)
