/*
 * The constructor instantiates ChatUserRepo, RingCache, RingRecordInfoRepo and two MutableLiveData
 * holders without storing them, and keeps only a two-thread fixed pool in executor.
 */
package com.mt.hook.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.network.response.ChatUserRepo;
import com.mt.hook.network.response.RingCache;
import com.mt.hook.repository.RingRecordInfoRepo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingRecordViewModel extends ViewModel {

    private ExecutorService executor;

    public RingRecordViewModel() {
        new ChatUserRepo();
        new RingCache();
        new RingRecordInfoRepo();
        new MutableLiveData<>();
        new MutableLiveData<>();
        executor = Executors.newFixedThreadPool(2);
    }
}
