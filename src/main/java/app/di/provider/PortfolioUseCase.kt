package app.di.provider

import app.data.repository.LocalRepository

/**
 * Holds only a LocalRepository reference and exposes no methods.
 */
class PortfolioUseCase(private val repository: LocalRepository) {
}
