/*
 * Robolectric tests save through the app's repositories and read the data back through them. They
 * cover a signed-in user and the IM settings across a reopen, a message with its conversation list
 * and unread counts, and an avatar update limited to one peer. DatabaseProvider holds its open
 * database in a static field. Each test therefore starts and ends by closing it and clearing that
 * field through reflection, so the next repository call opens the database again.
 */
package com.mt.hook.db;

import com.google.gson.Gson;
import com.mt.hook.data.im.payload.PayloadType;
import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.data.model.ChatMsg;
import com.mt.hook.data.model.ChatUser;
import com.mt.hook.data.model.IMSettings;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.UserFull;
import com.mt.hook.network.response.ChatMsgRepo;
import com.mt.hook.network.response.ChatQueryRepo;
import com.mt.hook.network.response.ChatSession;
import com.mt.hook.network.response.ChatUserRepo;
import com.mt.hook.repository.UserRepo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local database through the app's repositories, on the "hook" file DatabaseProvider opens. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /** An earlier test may have left the database open on its own files: start on this test's. */
    @Before
    public void setUp() throws Exception {
        closeDatabase();
    }

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    /** Closes the open database so the next getDatabase() opens the file again. */
    private static void closeDatabase() throws Exception {
        // getDatabase opens the database if none is held, so there is always an instance to close.
        DatabaseProvider.getDatabase().close();
        Field field = DatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        // A static field is written with a null target; clearing it makes the next getDatabase
        // open the database afresh.
        field.set(null, null);
    }

    @Test
    public void signedInUserAndImSettingsSurviveReopen() throws Exception {
        // The parts of a login answer, parsed as the app parses them.
        Gson gson = new Gson();
        UserFull full = gson.fromJson("{\"user\":{\"userId\":42,\"name\":\"Ann\"},"
                + "\"detail\":{\"photoList\":[\"c1.png\",\"c2.png\"]},\"privacy\":{}}", UserFull.class);
        // The token and the parsed login answer are stored together; the third argument is left
        // null here.
        new UserRepo().save("token-1", full, null);
        IMSettings settings = gson.fromJson("{\"serverUrl\":\"tcp://127.0.0.1:1883\",\"username\":\"u42\"}", IMSettings.class);
        new ChatSession().saveSettings(settings);

        // Reopening between write and read makes the assertions below depend on what was written
        // to storage, not on a live instance.
        closeDatabase();

        User user = new UserRepo().load();
        assertEquals(42, user.getUid());
        assertEquals("token-1", user.getToken());
        assertTrue(user.isLogin());
        // Covers come from detail.photoList and keep their order.
        assertEquals(Arrays.asList("c1.png", "c2.png"), user.getCovers());
        IMSettings stored = new ChatSession().getImSettings();
        assertEquals("tcp://127.0.0.1:1883", stored.getServerUrl());
        assertEquals("u42", stored.getUsername());
    }

    @Test
    public void storedMessageIsListedInItsConversation() {
        ChatUser peer = new ChatUser();
        peer.setId(7);
        peer.setName("Bea");
        new ChatUserRepo().saveUsers(peer);
        ChatMsg msg = new ChatMsg();
        msg.setUid(7);
        msg.setOwnerUid(42);
        msg.setPayloadType(PayloadType.USER_TEXT);
        msg.setText("hello");
        msg.setTextInList("hello");
        msg.setTime(1000);
        new ChatMsgRepo().insertMessage(msg);

        ChatQueryRepo query = new ChatQueryRepo();
        // Queried with the owner uid 42 and peer uid 7 used when saving.
        List<ChatInfo> chats = query.getChats(42, 7, 0, 20);
        assertEquals(1, chats.size());
        assertEquals("hello", chats.get(0).getText());
        // The name is not on the message; it comes from the ChatUser saved under uid 7.
        assertEquals("Bea", chats.get(0).getName());
        List<ChatListInfo> list = query.getChatList(42);
        assertEquals(1, list.size());
        // A newly inserted message counts as unread for its owner, both in the list entry and in
        // the total.
        assertEquals(1, list.get(0).getUnreadCount());
        assertEquals(1, query.getUnreadCount(42));
    }

    @Test
    public void peerAvatarIsSetOnEveryMessageOfTheirConversation() {
        ChatMsgRepo messages = new ChatMsgRepo();
        // Two peers with one message each, so the update below can be seen to leave peer 8's
        // conversation untouched.
        for (long uid : new long[]{7, 8}) {
            ChatUser peer = new ChatUser();
            peer.setId(uid);
            new ChatUserRepo().saveUsers(peer);
            ChatMsg msg = new ChatMsg();
            msg.setUid(uid);
            msg.setOwnerUid(42);
            msg.setPayloadType(PayloadType.USER_TEXT);
            msg.setText("hi");
            msg.setTime(1000);
            messages.insertMessage(msg);
        }

        messages.updateAnchorAvatar("bea.png", 7);

        ChatQueryRepo query = new ChatQueryRepo();
        assertEquals("bea.png", query.getChats(42, 7, 0, 20).get(0).getAnchorAvatar());
        // Peer 8's message never had an avatar set, so it stays null.
        assertNull(query.getChats(42, 8, 0, 20).get(0).getAnchorAvatar());
    }
}
