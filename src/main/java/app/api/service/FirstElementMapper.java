/*
 * Raw RxJava mapper that casts its input to a list of new-user responses and emits element 0, so
 * an empty list makes get throw.
 */
package app.api.service;

import app.model.response.NewUsersResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class FirstElementMapper implements Function {
    public static final FirstElementMapper INSTANCE = new FirstElementMapper();

    @SuppressWarnings("unchecked") @Override public final Object apply(Object o) {
        return ((List<NewUsersResponse>) o).get(0);
    }
}
