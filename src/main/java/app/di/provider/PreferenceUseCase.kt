package app.di.provider

import app.data.repository.AssetRepository

class PreferenceUseCase(private val repository: AssetRepository) {
}
