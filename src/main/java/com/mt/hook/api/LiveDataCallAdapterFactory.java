/*
 * Retrofit asks this factory for an adapter for each API method's return type. It answers only for
 * LiveData types, and it passes on the type argument as the body type that Retrofit's converter
 * must produce. Each Call is wrapped in a LiveData that enqueues the request once, on the first
 * activation. Every outcome is posted as a non-null ApiResponse: the server's body when there is
 * one, otherwise an F_NET_ERROR response. Posting goes through postValue, which LiveData allows
 * from any thread.
 */
package com.mt.hook.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API interfaces return LiveData<ApiResponse<T>>: the call is sent when the LiveData
 * first gets an active observer, and its answer, or an F_NET_ERROR answer when the server cannot
 * be reached, is posted once.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For a method returning LiveData<ApiResponse<User>>, this yields ApiResponse<User>. The
        // cast requires LiveData to be declared with its type argument.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<ApiResponse<?>, LiveData<ApiResponse<?>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public LiveData<ApiResponse<?>> adapt(@NonNull Call<ApiResponse<?>> call) {
                return new LiveData<ApiResponse<?>>() {
                    // onActive runs each time the observer count goes from zero to one. Without
                    // this flag, a LiveData observed again would enqueue the same Call a second
                    // time, and Retrofit rejects that because a Call executes once. compareAndSet
                    // keeps the start to one even if activations race.
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        if (!started.compareAndSet(false, true)) {
                            return;
                        }
                        call.enqueue(new Callback<ApiResponse<?>>() {
                            @Override
                            public void onResponse(@NonNull Call<ApiResponse<?>> call, @NonNull Response<ApiResponse<?>> response) {
                                ApiResponse<?> body = response.body();
                                // The body is null for a non-2xx answer or an empty body, and such
                                // answers become an error carrying the HTTP reason phrase.
                                postValue(body != null ? body : new ApiResponse<>(ErrorCode.F_NET_ERROR, response.message()));
                            }

                            @Override
                            public void onFailure(@NonNull Call<ApiResponse<?>> call, @NonNull Throwable t) {
                                // Transport failures, such as no connection, a timeout or an
                                // unparsable body, also arrive as a value rather than an
                                // exception.
                                postValue(new ApiResponse<>(ErrorCode.F_NET_ERROR, t.getMessage()));
                            }
                        });
                    }
                };
            }
        };
    }
}
