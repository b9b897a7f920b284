package app.di.provider

import app.data.repository.SupportRepository

class ProfileUseCase(private val repository: SupportRepository) {
}
