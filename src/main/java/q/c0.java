package q;

import retrofit2.Response;

/**
 * The short name the view models give a retrofit2.Response (retrofit2.Response is final): {@code a} is the
 * response itself and {@code b} its body. ParentRepository.ResponseCallback hands it to the implementers
 * that take this form.
 */
public final class c0<T> {
    public final Response<T> a;
    public final T b;

    public c0(Response<T> response) {
        this.a = response;
        this.b = response.body();
    }
}
