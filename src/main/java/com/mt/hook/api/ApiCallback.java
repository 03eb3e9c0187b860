/*
 * Turns Retrofit's callback into two hooks. onSucceed receives the body only from a 2xx reply that
 * has one, and onFailed receives a message in every other case.
 */
package com.mt.hook.api;

import androidx.annotation.NonNull;

import com.mt.hook.network.response.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T extends ApiResponse> implements Callback<T> {

    public abstract void onSucceed(T response);

    public abstract void onFailed(String errorMessage);

    @Override
    public void onResponse(@NonNull Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSucceed(response.body());
        } else {
            // Reached for non-2xx statuses and for 2xx replies whose body is null; the message is
            // the HTTP reason phrase.
            onFailed(response.message());
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, Throwable t) {
        onFailed(t.getMessage());
    }
}
