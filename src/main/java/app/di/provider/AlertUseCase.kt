package app.di.provider

import app.data.repository.CategoryRepository

/**
 * Holds only a CategoryRepository reference and exposes no methods.
 */
class AlertUseCase(private val repository: CategoryRepository) {
}
