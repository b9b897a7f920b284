/*
 * Declares the Retrofit endpoints of the backend, each returning an RxJava Flowable of
 * BaseResponse that wraps the payload, with paths relative to the Retrofit base URL. Repositories
 * call these methods and append checkResult. The calls fall into groups by path: account summary,
 * history, category, portfolio, token and device. The unannotated functions at the end only
 * forward to annotated ones under other names.
 */
package app.network.api

import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.AssetHistory
import com.talmelor.android.domain.model.common.Category
import com.talmelor.android.domain.model.common.GetTokenResponse
import com.talmelor.android.domain.model.common.Portfolio
import com.talmelor.android.domain.model.common.TotalAssetResponse
import com.talmelor.android.domain.model.contact.ContactSupportRequest
import com.talmelor.android.domain.model.customads.AdsResponse
import com.talmelor.android.domain.model.customasset.CustomAsset
import com.talmelor.android.domain.model.customasset.EditableCategory
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest
import com.talmelor.android.domain.model.preferences.UpdatePreferencesRequest
import com.talmelor.android.domain.model.preferences.UpdatedPreferences
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from the annotations, so a method's verb, path and parameter
 * names must match the server; nothing checks them at compile time.
 */
interface ApiService {

    /**
     * The summary calls take no parameters and return TotalAssetResponse: this is the average
     * variant, followed by cost and pnl, with plain totals at account/assets.
     */
    @GET("account/assets/average")
    fun getAverageTotalAssets(): Flowable<BaseResponse<TotalAssetResponse>>

    @GET("account/assets/cost")
    fun getTotalAssetCost(): Flowable<BaseResponse<TotalAssetResponse>>

    @GET("account/assets/pnl")
    fun getTotalAssetPnl(): Flowable<BaseResponse<TotalAssetResponse>>

    /**
     * The four account history calls send the same six query parameters; a null one is left out of
     * the URL.
     */
    @GET("account/assets/history")
    fun getAssetHistory(
        @Query("currency") currency: String?,
        @Query("category") category: String?,
        @Query("period") period: String?,
        @Query("asset") asset: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Flowable<BaseResponse<AssetHistory>>

    /**
     * Same six parameters as the account history call, and only the path differs, so a new filter
     * has to be added to all four history calls in step.
     */
    @GET("account/assets/average/history")
    fun getAverageAssetHistory(
        @Query("currency") currency: String?,
        @Query("category") category: String?,
        @Query("period") period: String?,
        @Query("asset") asset: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Flowable<BaseResponse<AssetHistory>>

    @GET("account/assets/cost/history")
    fun getAssetCostHistory(
        @Query("currency") currency: String?,
        @Query("category") category: String?,
        @Query("period") period: String?,
        @Query("asset") asset: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Flowable<BaseResponse<AssetHistory>>

    @GET("account/assets/pnl/history")
    fun getAssetPnlHistory(
        @Query("currency") currency: String?,
        @Query("category") category: String?,
        @Query("period") period: String?,
        @Query("asset") asset: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Flowable<BaseResponse<AssetHistory>>

    /**
     * Takes five parameters with no category, and its path lies outside account/; the
     * five-argument getAssetHistory below forwards here.
     */
    @GET("asset/history")
    fun getAssetPriceHistory(
        @Query("currency") currency: String?,
        @Query("period") period: String?,
        @Query("asset") asset: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Flowable<BaseResponse<AssetHistory>>

    @GET("account/assets")
    fun getTotalAssets(): Flowable<BaseResponse<TotalAssetResponse>>

    /**
     * Answers with a TotalAssetResponse, the same type getTotalAssets returns.
     */
    @PUT("account/asset")
    fun updateAsset(@Body request: UpdateAssetRequest): Flowable<BaseResponse<TotalAssetResponse>>

    /**
     * categoryId is substituted into the path and URL-encoded by Retrofit; withValuesInCurrency is
     * required, while a null filter is dropped from the query.
     */
    @GET("asset/{categoryId}")
    fun getAssetsByCategory(
        @Path("categoryId") categoryId: String,
        @Query("withValuesInCurrency") withValuesInCurrency: String,
        @Query("filter") filter: Boolean?
    ): Flowable<BaseResponse<List<Asset>>>

    @GET("categories")
    fun getCategories(): Flowable<BaseResponse<List<Category>>>

    /**
     * Returns the EditableCategory children of the category in the path; updateCustomAsset saves
     * one CustomAsset back via PUT categories/child.
     */
    @GET("categories/children/{category}")
    fun getEditableCategories(
        @Path("category") category: String
    ): Flowable<BaseResponse<List<EditableCategory>>>

    @GET("account/tokens/sync-device")
    fun syncDeviceToken(): Flowable<BaseResponse<GetTokenResponse>>

    /**
     * Each portfolio write below, except the assets reset, returns List<Portfolio> rather than the
     * single changed portfolio.
     */
    @POST("account/portfolios")
    fun createPortfolio(@Body request: UpdatePortfolioRequest): Flowable<BaseResponse<List<Portfolio>>>

    /**
     * Updates use POST on the id path, not PUT, with the same UpdatePortfolioRequest body as
     * create.
     */
    @POST("account/portfolios/{id}")
    fun updatePortfolio(
        @Path("id") id: String,
        @Body request: UpdatePortfolioRequest
    ): Flowable<BaseResponse<List<Portfolio>>>

    @DELETE("account/portfolios/{id}")
    fun deletePortfolio(
        @Path("id") id: String
    ): Flowable<BaseResponse<List<Portfolio>>>

    /**
     * The literal path account/portfolios/default shares its prefix with the {id} routes; here the
     * selection travels in the body, not the path.
     */
    @POST("account/portfolios/default")
    fun setDefaultPortfolio(
        @Body request: SelectPortfolioRequest
    ): Flowable<BaseResponse<List<Portfolio>>>

    /**
     * Deletes the holdings inside one portfolio, not the portfolio itself, and returns Boolean; a
     * null withHistory leaves the query out.
     */
    @DELETE("account/portfolios/{id}/assets")
    fun deletePortfolioAssets(
        @Path("id") id: String,
        @Query("withHistory") withHistory: Boolean?
    ): Flowable<BaseResponse<Boolean>>

    /**
     * The account-wide counterpart of deletePortfolioAssets, with the same withHistory rule.
     */
    @DELETE("account/assets")
    fun deleteAllAssets(
        @Query("withHistory") withHistory: Boolean?
    ): Flowable<BaseResponse<Boolean>>

    @GET("ads-info")
    fun getAdsInfo() : Flowable<BaseResponse<AdsResponse>>

    /**
     * asset/convertible/all and asset/convertable further down are distinct paths with differently
     * spelled method names; both return List<Asset>.
     */
    @GET("asset/convertible/all")
    fun getConvertibleAssets(): Flowable<BaseResponse<List<Asset>>>

    @PUT("account/preferences")
    fun updatePreferences(
        @Body updatePreferencesRequest: UpdatePreferencesRequest
    ): Flowable<BaseResponse<UpdatedPreferences>>

    /**
     * The response payload is typed Any, so callers get no structured body.
     */
    @POST("support/mail")
    fun sendSupportMail(
        @Body contactSupportRequest: ContactSupportRequest
    ): Flowable<BaseResponse<Any>>

    @PUT("categories/child")
    fun updateCustomAsset(
        @Body customAsset: CustomAsset
    ): Flowable<BaseResponse<CustomAsset>>

    /**
     * Subscribing uses PUT and deleteCurrentDevice uses DELETE, yet both return AccountSubscribe.
     */
    @PUT("account/subscribe")
    fun subscribeAccount(
        @Body accountSubscribeRequest: AccountSubscribeRequest
    ): Flowable<BaseResponse<AccountSubscribe>>

    @DELETE("account/devices/current")
    fun deleteCurrentDevice(): Flowable<BaseResponse<AccountSubscribe>>

    /**
     * The token is URL-encoded into the path; processToken answers Boolean and
     * getSyncDevicesMessage answers a String.
     */
    @POST("account/tokens/process/{token}")
    fun processToken(
        @Path("token") token: String
    ): Flowable<BaseResponse<Boolean>>

    @GET("account/tokens/{token}/sync-devices-message")
    fun getSyncDevicesMessage(
        @Path("token") token: String
    ): Flowable<BaseResponse<String>>

    @GET("asset/convertable")
    fun getConvertableAssets(): Flowable<BaseResponse<List<Asset>>>

    /**
     * Adding and removing a favourite share one path and differ only by verb, PUT versus DELETE.
     */
    @PUT("account/assets/fav/{assetId}")
    fun addFavoriteAsset(
        @Path("assetId") assetId: String
    ): Flowable<BaseResponse<Boolean>>

    @DELETE("account/assets/fav/{assetId}")
    fun removeFavoriteAsset(
        @Path("assetId") assetId: String
    ): Flowable<BaseResponse<Boolean>>

    // Names the callers use for the calls above.
    fun getAssetHistory(currency: String?, period: String?, asset: String?, startDate: String?, endDate: String?) =
        getAssetPriceHistory(currency, period, asset, startDate, endDate)

    fun getAssetList(categoryId: String, withValuesInCurrency: String, filter: Boolean?) =
        getAssetsByCategory(categoryId, withValuesInCurrency, filter)

    /**
     * Each alias takes the same arguments and returns the same Flowable as its target. The two
     * getAssetHistory functions differ only in arity. Five arguments give asset price history, and
     * six give account history.
     */
    fun getMyProfitLoss() = getTotalAssetPnl()

    fun getMyProfitTotalCost() = getTotalAssetCost()

    fun getMyProfitAvgCost() = getAverageTotalAssets()

    fun saveCustomAsset(customAsset: CustomAsset) = updateCustomAsset(customAsset)

    fun addFavorite(assetId: String) = addFavoriteAsset(assetId)

    fun removeFavorite(assetId: String) = removeFavoriteAsset(assetId)

    fun getAdsResponse() = getAdsInfo()
}
