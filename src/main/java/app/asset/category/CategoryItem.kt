/*
 * Pairs a Category with an optional parentHeader string, which defaults to null.
 */
package app.asset.category

import com.talmelor.android.domain.model.common.Category

data class CategoryItem(val category: Category, val parentHeader: String? = null)
