/*
 * Answers a set-website response with the view model's current errorLiveData value, which must not
 * be null.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import app.model.response.BaseResponse

class WebsiteNameMapper(private val viewModel: WebsiteViewModel) :
    Function<BaseResponse, String> {

    override fun apply(o: BaseResponse) = viewModel.errorLiveData.value!!

}
