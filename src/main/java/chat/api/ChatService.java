package chat.api;

import com.bit.tharapa.chat.model.ResponseCustomer;
import com.bit.tharapa.chat.model.ResponseDelete;

import j.a.d;

import o.g0;

/**
 * Each endpoint path is passed per call, so ChatApiClient decides which path each request uses.
 */
public interface ChatService {
    @r.h0.o_2
    d<ResponseCustomer> postCustomers(@r.h0.y String url,
                                       @r.h0.a g0 postContent);

    @r.h0.o_2
    d<ResponseDelete> postDeleteCustomer(@r.h0.y String url,
                                         @r.h0.a g0 postContent);
}
