/*
 * Inflates a new PriceEntryBinding from the given PriceInputDialog's layout inflater each time it
 * is invoked.
 */
package app.ui.dialog

import app.ui.binding.PriceEntryBinding

class UnitCostUpdateBindingProvider(
    val owner: PriceInputDialog,
) : () -> PriceEntryBinding {
    override operator fun invoke(): PriceEntryBinding {
        return PriceEntryBinding.inflate(owner.layoutInflater)
    }
}
