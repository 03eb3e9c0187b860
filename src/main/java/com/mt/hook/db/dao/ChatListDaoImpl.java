package com.mt.hook.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mt.hook.data.model.ChatInfo;
import com.mt.hook.data.model.ChatListInfo;
import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.PayloadTypeConverter;
import com.mt.hook.db.converter.TipsListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DAO over the chat_user and chat_msg tables. Every query binds its arguments, runs
 * outside suspending transactions, and closes the cursor and releases the statement in a finally
 * block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatListDaoImpl implements ChatListDao {
  private final RoomDatabase __db;

  private final LabelsConverter __labelsConverter = new LabelsConverter();

  private final PayloadTypeConverter __payloadTypeConverter = new PayloadTypeConverter();

  private final TipsListConverter __tipsListConverter = new TipsListConverter();

  public ChatListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChatListInfo> getChatList(long ownerUid) {
    // sum(read=0) counts the unread messages in each uid group, because the comparison yields 1 or
    // 0 per row. For example, five messages with two unread give unread_count 2. The outer ORDER
    // BY sorts conversations newest first.
    final String _sql = "SELECT uid, name, avatar, anchor_name, gender, payload_type, text_in_list, time, call_type, translate_text, is_translate, sum(read=0) as unread_count FROM (SELECT * FROM chat_user u, chat_msg m WHERE u.id=m.uid AND m.owner_uid = ? AND m.payload_type != 'TIPS' order by time desc) GROUP BY uid ORDER BY time DESC";
    // The 1 is the number of placeholders in the SQL, and it must match the single owner_uid
    // argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    // Room forbids this blocking query inside a suspending transaction, so the call fails fast
    // there instead of deadlocking.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of producing silently shifted values.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_type");
      final int _cursorIndexOfTextInList = CursorUtil.getColumnIndexOrThrow(_cursor, "text_in_list");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
      final int _cursorIndexOfIsTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_translate");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      // The cursor count is only a capacity hint. An owner with no messages returns an empty list,
      // never null.
      final List<ChatListInfo> _result = new ArrayList<ChatListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatListInfo _item;
        _item = new ChatListInfo();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpAnchorName;
        _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
        _item.setAnchorName(_tmpAnchorName);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPayloadType);
        // payload_type is stored as text, and the converter turns it back into the model's type.
        _item.setPayloadType(__payloadTypeConverter.deserialize(_tmp));
        final String _tmpTextInList;
        _tmpTextInList = _cursor.getString(_cursorIndexOfTextInList);
        _item.setTextInList(_tmpTextInList);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpCallType;
        _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
        _item.setCallType(_tmpCallType);
        final String _tmpTranslateText;
        _tmpTranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        _item.setTranslateText(_tmpTranslateText);
        final boolean _tmpIsTranslate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTranslate);
        // SQLite has no boolean type, so any nonzero stored value reads as true.
        _tmpIsTranslate = _tmp_1 != 0;
        _item.setIsTranslate(_tmpIsTranslate);
        final long _tmpUnreadCount;
        // unread_count is computed by the query rather than stored in a table.
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnread(long ownerUid) {
    final String _sql = "SELECT sum(read=0) FROM chat_msg m WHERE m.owner_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch covers a cursor with no rows, so the method never reads past an empty
      // result.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatInfo> getChatMessages(long ownerUid, long uid, int offset, int limit) {
    // In "limit ?, ?" the offset comes before the row count. For example, offset 20 and limit 20
    // return the 21st to the 40th newest messages.
    final String _sql = "SELECT * FROM chat_user u, chat_msg m WHERE u.id = m.uid AND m.owner_uid = ? AND m.uid = ? ORDER BY m.time DESC limit ?, ?";
    // Four placeholders, bound in SQL order: owner_uid, uid, offset, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMclientMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMsgId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payload_type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextInList = CursorUtil.getColumnIndexOrThrow(_cursor, "text_in_list");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_time");
      final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "is_me");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfAnchorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_avatar");
      final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor_name");
      final int _cursorIndexOfHookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hook_url");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
      final int _cursorIndexOfVideoSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "video_seconds");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
      final int _cursorIndexOfIsTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_translate");
      final List<ChatInfo> _result = new ArrayList<ChatInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatInfo _item;
        _item = new ChatInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.setAvatar(_tmpAvatar);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpLabels;
        _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
        // labels is stored as a single string, which the converter expands into the model's label
        // collection.
        _item.setLabels(__labelsConverter.deserialize(_tmpLabels));
        final long _tmpId_1;
        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        _item.setId(_tmpId_1);
        final long _tmpMclientMsgId;
        _tmpMclientMsgId = _cursor.getLong(_cursorIndexOfMclientMsgId);
        _item.setClientMsgId(_tmpMclientMsgId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPayloadType);
        _item.setPayloadType(__payloadTypeConverter.deserialize(_tmp));
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpTextInList;
        _tmpTextInList = _cursor.getString(_cursorIndexOfTextInList);
        _item.setTextInList(_tmpTextInList);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final boolean _tmpShowTime;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
        _tmpShowTime = _tmp_1 != 0;
        _item.setShowTime(_tmpShowTime);
        final boolean _tmpMe;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMe);
        _tmpMe = _tmp_2 != 0;
        _item.setMe(_tmpMe);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpAnchorAvatar;
        _tmpAnchorAvatar = _cursor.getString(_cursorIndexOfAnchorAvatar);
        _item.setAnchorAvatar(_tmpAnchorAvatar);
        final String _tmpAnchorName;
        _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
        _item.setAnchorName(_tmpAnchorName);
        final String _tmpHookUrl;
        _tmpHookUrl = _cursor.getString(_cursorIndexOfHookUrl);
        _item.setHookUrl(_tmpHookUrl);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _item.setGiftName(_tmpGiftName);
        final String _tmpVideoSeconds;
        _tmpVideoSeconds = _cursor.getString(_cursorIndexOfVideoSeconds);
        _item.setVideoSeconds(_tmpVideoSeconds);
        final String _tmpCallType;
        _tmpCallType = _cursor.getString(_cursorIndexOfCallType);
        _item.setCallType(_tmpCallType);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTips);
        // tips is stored as a single string, and the converter rebuilds the list from it.
        _item.setTips(__tipsListConverter.deserialize(_tmp_3));
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpTranslateText;
        _tmpTranslateText = _cursor.getString(_cursorIndexOfTranslateText);
        _item.setTranslateText(_tmpTranslateText);
        final boolean _tmpIsTranslate;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsTranslate);
        _tmpIsTranslate = _tmp_4 != 0;
        _item.setIsTranslate(_tmpIsTranslate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
