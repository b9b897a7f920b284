package app.prefs

import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.Portfolio

// The stored settings of AppPreferences in the property form the view models read and write them in.

var AppPreferences.language: String
    get() = getLanguage()
    set(value) = setLanguage(value)

var AppPreferences.selectedCurrency: Asset
    get() = getSelectedCurrency()
    set(value) = setSelectedCurrency(value)

var AppPreferences.portfolioSorting: String?
    get() = getPortfolioSorting()
    set(value) = setPortfolioSorting(value ?: "0")

var AppPreferences.profitLossSorting: String?
    get() = getProfitLossSorting()
    set(value) = setProfitLossSorting(value ?: "0")

val AppPreferences.portfolioRefreshSec: Long
    get() = getPortfolioRefreshSec()

var AppPreferences.portfolios: List<Portfolio>
    get() = getPortfolios()
    set(value) = setPortfolios(value)
