/*
 * Declares the two Retrofit POST calls used by ChatApiClient; each takes its path through @Url and
 * a JSON RequestBody built by the caller, and returns an RxJava Observable of the parsed response.
 */
package chat.api;

import com.bit.tharapa.chat.model.ResponseCustomer;
import com.bit.tharapa.chat.model.ResponseDelete;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatService {
    @POST
    Observable<ResponseCustomer> postCustomers(@Url String url,
                                       @Body RequestBody postContent);

    @POST
    Observable<ResponseDelete> postDeleteCustomer(@Url String url,
                                         @Body RequestBody postContent);
}
