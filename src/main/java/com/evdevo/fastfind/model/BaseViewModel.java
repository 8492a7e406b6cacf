/*
 * A base ViewModel that gives subclasses two MutableLiveData channels for errors and a
 * CoroutineExceptionHandler for their coroutines. The handler logs any uncaught throwable and
 * posts it to _exception. Subclasses set _response for non-200 codes. The getters expose both as
 * read-only LiveData for screens to observe.
 */
package com.evdevo.fastfind.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Errors of a request reach the screen through exception (a failed call or a server message) and
 * response (a non-200 code); initViewModel shows them.
 */
public class BaseViewModel extends ViewModel {

    protected final MutableLiveData<Exception> _exception = new MutableLiveData<>();

    protected final MutableLiveData<Integer> _response = new MutableLiveData<>();

    private final CoroutineExceptionHandler coroutineExceptionHandler =
            CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
                Log.e("BaseViewModel", "request failed", throwable);
                // postValue works from any thread the handler runs on. A Throwable that isn't an
                // Exception, such as an Error, is wrapped to fit the LiveData type.
                _exception.postValue(throwable instanceof Exception
                        ? (Exception) throwable : new Exception(throwable));
                // The Kotlin function type that the handler takes must return Unit, so Java
                // returns Unit.INSTANCE.
                return Unit.INSTANCE;
            });

    public LiveData<Exception> getException() {
        return _exception;
    }

    public LiveData<Integer> getResponse() {
        return _response;
    }

    public CoroutineExceptionHandler getCoroutineExceptionHandler() {
        return coroutineExceptionHandler;
    }
}
