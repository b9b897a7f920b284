/*
 * Forwards an account subscription request to AccountRepository and returns the repository's
 * Flowable of wrapped AccountSubscribe results unchanged.
 */
package app.di.provider

import app.data.repository.AccountRepository
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribe
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest
import io.reactivex.Flowable

class AccountSubscribeUseCase(@JvmField val repository: AccountRepository) {

    fun subscribeAccount(accountSubscribeRequest: AccountSubscribeRequest): Flowable<BaseResponse<AccountSubscribe>> {
        return repository.subscribeAccount(accountSubscribeRequest)
    }
}
