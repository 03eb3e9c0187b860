/*
 * Process-wide LiveData holding the chat list. setChatListInfos posts from any thread, and
 * observers receive the value on the main thread, where only the latest of rapid posts is
 * delivered.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

import com.mt.hook.data.model.ChatListInfo;

import java.util.List;

public class ChatListLiveData extends LiveData<List<ChatListInfo>> {

  private static class SingletonFactory {

    private static ChatListLiveData sInstance = new ChatListLiveData();
  }

  private ChatListLiveData() {
  }

  public static ChatListLiveData getInstance() {
    return SingletonFactory.sInstance;
  }

  public void setChatListInfos(List<ChatListInfo> chatListInfos) {
    postValue(chatListInfos);
  }
}
